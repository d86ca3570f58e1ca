/*
 * Shows the admin home's school ambassadors list. Once the view exists, it looks up the list and
 * the progress bar, then observes the view model's school ambassadors resource through the view
 * lifecycle. A Loading resource toggles the progress bar, Success attaches a fresh adapter that
 * reads from the view model, and Error shows a long toast. The view references are cleared in
 * onDestroyView, so the fragment holds none of them after its view is gone.
 */
package com.dratelin.home.admin.schoolambassadors

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer

import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel

import javax.inject.Inject

class AdminHomeSchoolAmbassadorsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel
    override val layoutId: Int = R.layout.fragment_admin_home_school_ambassadors

    private var recyclerViewSchoolAmbassadors: RecyclerView? = null
    private var progressBarSchoolAmbassadors: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews runs before the listeners are set, so the fields are already filled when the
        // first resource reaches the handlers.
        findViews()
        initViewModelListeners()
    }

    private fun findViews() {
        recyclerViewSchoolAmbassadors = view?.findViewById(R.id.recycler_view_admin_home_school_ambassador)
        progressBarSchoolAmbassadors = view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_ambassador)
    }

    private fun initViewModelListeners() {
        // Observing with the view lifecycle as owner means the observer is removed with the view;
        // onDestroyView releases the views it touches.
        viewModel.getSchoolAmbassadors().observe(viewLifecycleOwner, Observer { resource ->
            handleSchoolAmbassadorsResource(resource)
        })
    }

    private fun handleSchoolAmbassadorsResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSchoolAmbassadorsLoadingResource(resource)
            is Resource.Success -> handleSchoolAmbassadorsSuccessResource()
            is Resource.Error -> handleSchoolAmbassadorsErrorResource(resource)
        }
    }

    private fun handleSchoolAmbassadorsLoadingResource(resource: Resource.Loading) {
        progressBarSchoolAmbassadors?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    /**
     * Every Success builds a new adapter instead of updating the old one, because the rows live in
     * the view model. The resource's payload is never read here, and the adapter picks up whatever
     * count and items the view model holds at that moment.
     */
    private fun handleSchoolAmbassadorsSuccessResource() {
        val adapter = AdminHomeSchoolAmbassadorsAdapter(viewModel)
        recyclerViewSchoolAmbassadors?.adapter = adapter
    }

    private fun handleSchoolAmbassadorsErrorResource(resource: Resource.Error) {
        // The toast text comes from getStringOrElse, given the error's resourceMessage and its
        // message.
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
        // This detaches the view model from the fragment's own lifecycle, not from the view
        // lifecycle. Calling removeObserver for an observer that was never added has no effect.
        lifecycle.removeObserver(viewModel)
        recyclerViewSchoolAmbassadors = null
        progressBarSchoolAmbassadors = null
    }
}
