/*
 * Shows the school group active users filtered by a key chosen in a QuickFilterView. After the
 * views are found, initFilter fills the filter from two string arrays and registers
 * getSchoolActiveUsers as its listener. On each selection, the fragment asks the view model for a
 * LiveData for that key and observes it through the view lifecycle. Loading, Success and Error
 * resources then drive the progress bar, a new adapter or a toast. Only the newest LiveData is
 * kept in schoolGroupActiveUsersLiveData, and every view reference is cleared in onDestroyView.
 */
package com.dratelin.home.admin.schoolgroupactiveusers

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel

import javax.inject.Inject

class AdminHomeSchoolGroupActiveUsersFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel
    override val layoutId: Int = R.layout.fragment_admin_home_school_group_active_users

    private var recyclerViewActiveUsers: RecyclerView? = null
    private var progressBarSchoolActiveUser: ProgressBar? = null
    var quickFilterView: QuickFilterView? = null
    /**
     * Holds the LiveData of the last selection so the next one can detach from it. It stays null
     * until the first selection, which makes the first removeObservers call a no-op.
     */
    private var schoolGroupActiveUsersLiveData: LiveData<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // Nothing is requested in this method; loading starts only when the filter's listener
        // fires with a key.
        initFilter()
    }

    private fun findViews() {
        recyclerViewActiveUsers = view?.findViewById(R.id.recycler_view_admin_home_school_group_active_users)
        progressBarSchoolActiveUser = view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_group_active_users)
        quickFilterView = view?.findViewById(R.id.filter_view_admin_home_school_group_active_users)
    }

    private fun getSchoolActiveUsers(key: String) {
        // Each selection replaces the previous observer; observers are tied to the view's
        // lifecycle.
        schoolGroupActiveUsersLiveData?.removeObservers(viewLifecycleOwner)
        // Each key yields its own LiveData. Detaching the old one first means a late result for an
        // earlier key can no longer toggle the progress bar or raise a toast.
        val liveData = viewModel.getSchoolGroupActiveUsers(key)
        schoolGroupActiveUsersLiveData = liveData
        liveData.observe(viewLifecycleOwner, Observer { resource ->
            handleSchoolGroupActiveUsersResource(resource)
        })
    }

    private fun initFilter() {
        quickFilterView?.setAdapter(
            R.array.admin_dashboard_roles_entry_entries,
            R.array.admin_dashboard_roles_entry_values
        )
        // Passed as a function reference, so every selected key goes straight to
        // getSchoolActiveUsers.
        quickFilterView?.setOnFilterSelectedListener(::getSchoolActiveUsers)
    }

    private fun handleSchoolGroupActiveUsersResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSchoolGroupActiveUsersLoadingResource(resource)
            is Resource.Success -> handleSchoolGroupActiveUsersSuccessResource()
            is Resource.Error -> handleSchoolGroupActiveUsersErrorResource(resource)
        }
    }

    private fun handleSchoolGroupActiveUsersLoadingResource(resource: Resource.Loading) {
        progressBarSchoolActiveUser?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleSchoolGroupActiveUsersSuccessResource() {
        // The resource's data is not used; the adapter reads the current count and rows from the
        // view model.
        val adapter = AdminHomeSchoolGroupActiveUsersAdapter(viewModel)
        recyclerViewActiveUsers?.adapter = adapter
    }

    private fun handleSchoolGroupActiveUsersErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(
                resource.error.resourceMessage,
                resource.error.message
            ),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes the view model from the fragment lifecycle; the LiveData observers were
        // already tied to viewLifecycleOwner.
        lifecycle.removeObserver(viewModel)
        recyclerViewActiveUsers = null
        progressBarSchoolActiveUser = null
        quickFilterView = null
    }
}
