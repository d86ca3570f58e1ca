/*
 * Shows one report card's details. When the view is created it looks up the progress bar, error
 * view and content frame, then observes the LiveData from the view model's getReportCardDetails
 * and handles each Resource by kind. Loading toggles the progress bar. Error shows the error view
 * with a retry that observes again. Success binds the details to the layout binding and adds a
 * Litho ReportCardLayout, built from the navigation args' type and id, to the content frame.
 */
package com.dratelin.reportcards.reportcardsdetails

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import com.dratelin.attachmentcomponents.ReportCardLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.reportcards.R
import com.dratelin.reportcards.databinding.FragmentReportCardDetailsBinding
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView

import javax.inject.Inject

@Screen("Report Card Details")
class ReportCardDetailsFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: ReportCardDetailsViewModel

    /**
     * Stays null until onCreate parses the fragment arguments, and is read only when the Litho
     * component is built.
     */
    @JvmField
    var args: ReportCardDetailsFragmentArgs? = null

    private var progressBar: ProgressBar? = null

    private var errorView: ErrorView? = null

    private var frameLayoutContent: FrameLayout? = null

    override val layoutId: Int
        get() = R.layout.fragment_report_card_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a non-null arguments bundle holding the title and id keys; otherwise the !! or
        // fromBundle throws and the fragment cannot be created.
        args = ReportCardDetailsFragmentArgs.fromBundle(arguments!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found before observing, because the Resource handlers write to these
        // fields through safe calls and skip any that are still null.
        findViews()
        getDetails()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_report_card_details)
        errorView = view?.findViewById(R.id.error_view_fragment_report_card_details)
        frameLayoutContent = view?.findViewById(R.id.frame_layout_fragment_report_card_details_content)
    }

    private fun getDetails() {
        // Each call observes whatever LiveData the view model returns, tied to the view lifecycle
        // so updates stop when the view is destroyed.
        viewModel.getReportCardDetails()
            .observe(viewLifecycleOwner, Observer {
                handleResource(it)
            })
    }

    private fun handleResource(resource: Resource<*>) {
        // The Success payload is assumed to be a BaseWrapper<ReportCardDetails>, and the cast is
        // unchecked.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<ReportCardDetails>>)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true a load is starting, so any earlier error view is hidden; when show is
        // false only the progress bar is hidden and the error view is left as it is.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<ReportCardDetails>>) {
        // A null wrapper or null inner data leaves the screen unchanged.
        resource.data?.data?.let { details ->
            bind<FragmentReportCardDetailsBinding> {
                this?.report = details
                val context = ComponentContext(context)
                // Type and id come from the parsed args and are null if args was never set.
                val component = ReportCardLayout.create(context)
                    .type(args?.type)
                    .id(args?.id)
                    .reportCardDetails(details)
                    .build()
                val litho = LithoView.create(context, component)
                frameLayoutContent?.addView(litho)
            }
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        // Retry requests a new load through a fresh LiveData.
        errorView?.setOnRetryClickListener {
            getDetails()
        }
    }
}
