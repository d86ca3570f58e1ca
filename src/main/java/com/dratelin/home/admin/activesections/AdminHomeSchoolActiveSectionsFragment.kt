/*
 * Shows the school's active sections. Once the view exists, it finds the list and the progress bar
 * and then observes the view model's active-section resource. Each emitted Resource is routed by
 * type: Loading toggles the progress bar, Success attaches a fresh adapter that reads the view
 * model's data, and Error shows a long toast. The view references are cleared in onDestroyView,
 * and the null-safe calls let later handlers skip the views.
 */
package com.dratelin.home.admin.activesections

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import javax.inject.Inject

class AdminHomeSchoolActiveSectionsFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_admin_home_school_active_section


    /**
     * Must be injected before onViewCreated runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModel: AdminHomeViewModel


    private var progressBarSchoolActiveSection: ProgressBar? = null
    private var recyclerViewActiveSections: RecyclerView? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up before observing so the handlers find them once the observer
        // receives a value.
        findViews()
        initViewModelListeners()
    }

    private fun findViews() {
        recyclerViewActiveSections = view
            ?.findViewById(R.id.recycler_view_admin_home_school_active_section)
        progressBarSchoolActiveSection = view
            ?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_active_section)

    }

    private fun initViewModelListeners() {
        // Observed with the view lifecycle as owner, so the observer is removed when the view
        // is destroyed.
        viewModel.getSchoolActiveSection().observe(viewLifecycleOwner, Observer {
            handleSchoolActiveSectionResource(it)
        })
    }

    private fun handleSchoolActiveSectionResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleSchoolActiveSectionLoadingResource(resource)
            is Resource.Success -> handleSchoolActiveSectionSuccessResource()
            is Resource.Error -> handleSchoolActiveSectionErrorResource(resource)
        }
    }

    private fun handleSchoolActiveSectionLoadingResource(resource: Resource.Loading) {
        progressBarSchoolActiveSection ?: return
        progressBarSchoolActiveSection?.apply {
            // True shows the bar, and false uses GONE so the bar takes no layout space.
            visibility = if (resource.show) View.VISIBLE else View.GONE
        }
    }

    private fun handleSchoolActiveSectionSuccessResource() {
        // A new adapter is built on every Success; it holds no data and pulls the count and rows
        // from the view model.
        val adapter = AdminHomeSchoolActiveSectionsAdapter(viewModel)
        recyclerViewActiveSections?.adapter = adapter
    }

    private fun handleSchoolActiveSectionErrorResource(resource: Resource.Error) {
        val error = resource.error
        Toast.makeText(
            context,
            context?.getStringOrElse(error.resourceMessage, error.message),
            Toast.LENGTH_LONG
        ).show()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is detached from the fragment's lifecycle; the LiveData observer is
        // already tied to viewLifecycleOwner.
        lifecycle.removeObserver(viewModel)
        // Nulling the views keeps the fragment from holding references to the destroyed view
        // hierarchy.
        recyclerViewActiveSections = null
        progressBarSchoolActiveSection = null
    }

}
