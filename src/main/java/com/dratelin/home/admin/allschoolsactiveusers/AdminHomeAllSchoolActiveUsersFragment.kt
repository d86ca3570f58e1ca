/*
 * Shows active users across all schools, filtered by a key chosen in a QuickFilterView. Nothing
 * loads until a filter is selected. Each selection asks the view model for that key's LiveData,
 * drops the observers on the previous one and observes the new one. Emitted resources are routed
 * by type to the progress bar, a fresh adapter or a long toast, and the view references are
 * cleared when the view is destroyed.
 */
package com.dratelin.home.admin.allschoolsactiveusers

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import javax.inject.Inject

class AdminHomeAllSchoolActiveUsersFragment : BaseFragment() {

	override val layoutId: Int
		get() = R.layout.fragment_admin_home_all_school_active_users


	@Inject
	lateinit var viewModel: AdminHomeViewModel


	private var progressBarSchoolActiveUser: ProgressBar? = null
	private var recyclerViewActiveUsers: RecyclerView? = null
	var quickFilterView: QuickFilterView? = null
	/**
	 * Holds the LiveData returned for the last key, so its observers can be removed before the
	 * next key is observed.
	 */
	private var activeUsersLiveData: LiveData<*>? = null


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		findViews()
		initFilter()
	}

	private fun findViews() {
		recyclerViewActiveUsers = view?.findViewById(R.id.recycler_view_admin_home_all_school_active_users)
		progressBarSchoolActiveUser = view?.findViewById(R.id.progress_bar_fragment_home_dashboard_all_school_active_users)
		quickFilterView = view?.findViewById(R.id.filter_view_admin_home_all_school_active_users)
	}

	private fun getAllSchoolActiveUsers(key: String) {
		// Each filter selection adds a new observer on a newly returned LiveData, tied to the
		// fragment's lifecycle; observers on the previously returned LiveData are removed first.
		activeUsersLiveData?.removeObservers(this)
		val liveData = viewModel.getAllSchoolActiveUsers(key)
		activeUsersLiveData = liveData
		// The fragment itself is the owner here, so this observer stays registered past
		// onDestroyView until the next selection or the fragment's destruction. Handlers reached
		// then find null views and skip them.
		liveData.observe(this, Observer {
			handleAllSchoolActiveUsersResource(it)
		})
	}

	private fun initFilter() {
		// The entries array gives the shown labels and the values array gives the keys.
		quickFilterView?.setAdapter(
			R.array.admin_dashboard_roles_entry_entries,
			R.array.admin_dashboard_roles_entry_values
		)
		// The listener receives a String key and passes it straight on, so every selection,
		// including a repeated one, starts a new observation.
		quickFilterView?.setOnFilterSelectedListener {
			getAllSchoolActiveUsers(it)
		}
	}


	private fun handleAllSchoolActiveUsersResource(resource: Resource<*>) {
		when (resource) {
			is Resource.Loading -> handleAllSchoolActiveUsersLoadingResource(resource)
			is Resource.Success -> handleAllSchoolActiveUsersSuccessResource()
			is Resource.Error -> handleAllSchoolActiveUsersErrorResource(resource)
		}
	}

	private fun handleAllSchoolActiveUsersLoadingResource(resource: Resource.Loading) {
		progressBarSchoolActiveUser ?: return
		progressBarSchoolActiveUser?.apply {
			visibility = if (resource.show) View.VISIBLE else View.GONE
		}
	}

	private fun handleAllSchoolActiveUsersSuccessResource() {
		// A new adapter is built on every Success; it reads the count and rows from the view
		// model.
		val adapter = AdminHomeAllSchoolActiveUsersAdapter(viewModel)
		recyclerViewActiveUsers?.adapter = adapter
	}

	private fun handleAllSchoolActiveUsersErrorResource(resource: Resource.Error) {
		val error = resource.error
		Toast.makeText(
			context,
			context?.getStringOrElse(error.resourceMessage, error.message),
			Toast.LENGTH_LONG
		).show()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		lifecycle.removeObserver(viewModel)
		// All three views are nulled so nothing keeps the destroyed view hierarchy alive.
		recyclerViewActiveUsers = null
		progressBarSchoolActiveUser = null
		quickFilterView = null
	}

}
