/*
 * Lets an admin pick a filter and then shows the matching school active users. After the view is
 * created, the views are looked up and the filter is set up; each selection asks the view model
 * for a LiveData and observes it for the view's lifecycle. A Loading resource toggles the progress
 * bar, a Success attaches a new adapter that reads from the view model, and an Error shows a
 * toast. View references are dropped when the view is destroyed.
 */
package com.dratelin.home.admin.schoolactiveusers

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

class AdminHomeSchoolActiveUsersFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel
    private var recyclerViewActiveUsers: RecyclerView?=null
    private var progressBarSchoolActiveUser: ProgressBar? = null
    private var quickFilterView: QuickFilterView?=null
    /**
     * Holds the LiveData being observed so that the next filter selection can detach its observers
     * first.
     */
    private var schoolActiveUsersLiveData: LiveData<*>? = null
    override val layoutId: Int = R.layout.fragment_admin_home_school_active_users

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // This must run after findViews, since it works on quickFilterView; if it ran first, the
        // safe calls would skip the filter setup without any error.
        initFilter()
    }

    private fun findViews() {
        recyclerViewActiveUsers=view?.findViewById(R.id.recycler_view_admin_home_school_active_users)
        progressBarSchoolActiveUser = view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_active_users)
        quickFilterView=view?.findViewById(R.id.filter_view_admin_home_school_active_users)
    }

    private fun getSchoolActiveUsers(key:String) {
        // Each filter selection replaces the previous observer; observers are tied to the view's
        // lifecycle.
        schoolActiveUsersLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getSchoolActiveUsers(key)
        schoolActiveUsersLiveData = liveData
        liveData.observe(viewLifecycleOwner, Observer { resource ->
            handleSchoolActiveUsersResource(resource)
        })
    }

    private fun initFilter() {
        quickFilterView?.setAdapter(R.array.admin_dashboard_roles_entry_entries, R.array.admin_dashboard_roles_entry_values)
        // The string passed to this listener becomes the key for the view model request, and each
        // selection starts a new request.
        quickFilterView?.setOnFilterSelectedListener {
            getSchoolActiveUsers(it)
        }
    }

    private fun handleSchoolActiveUsersResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSchoolActiveUsersLoadingResource(resource)
            is Resource.Success -> handleSchoolActiveUsersSuccessResource()
            is Resource.Error -> handleSchoolActiveUsersErrorResource(resource)
        }
    }

    /**
     * For example, Loading(show = true) shows the progress bar and show = false hides it; Success
     * and Error leave its visibility unchanged.
     */
    private fun handleSchoolActiveUsersLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarSchoolActiveUser?.visibility = View.VISIBLE
        } else {
            progressBarSchoolActiveUser?.visibility = View.GONE
        }
    }

    /**
     * The Success payload is not read here; the new adapter takes its count and rows from the view
     * model.
     */
    private fun handleSchoolActiveUsersSuccessResource() {
        val adapter = AdminHomeSchoolActiveUsersAdapter(viewModel)
        recyclerViewActiveUsers?.adapter = adapter
    }

    private fun handleSchoolActiveUsersErrorResource(resource: Resource.Error) {
        // The toast text comes from the error's resource message, with its plain message given as
        // the alternative; if the fragment has no context, the text is null.
        val error = context?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Detaches the view model from the fragment's lifecycle and drops the view references so that
     * the destroyed view is not kept alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        recyclerViewActiveUsers=null
        progressBarSchoolActiveUser=null
        quickFilterView=null
    }
}
