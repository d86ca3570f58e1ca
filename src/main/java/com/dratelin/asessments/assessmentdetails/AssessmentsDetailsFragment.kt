/*
 * Shows the details of one assessment, identified by the navigation argument assessmentId. Once
 * the view exists, initViews caches the child views, and getAssessments observes the view model's
 * LiveData for that id. Each Resource that arrives goes to one of three handlers. Loading toggles
 * the progress bar and the list, success attaches or refreshes the adapter and pushes the details
 * into data binding, and an error goes to the error view. onDestroyView drops every cached view
 * and the adapter, so the next view starts clean.
 */
package com.dratelin.asessments.assessmentdetails

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.asessments.R
import com.dratelin.asessments.databinding.FragmentAssessmentsDetailsBinding
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.AssessmentsDetails
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

@Screen("Assessments Details")
class AssessmentsDetailsFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: AssessmentDetailsViewModel

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var cardViewPercentage: CardView? = null

    private var adapter: AssessmentDetailsAdapter? = null

    override val layoutId: Int
        get() = R.layout.fragment_assessments_details

    private val args: AssessmentsDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // This must come after initViews, because the handlers only touch the cached view fields,
        // and any still null would make them do nothing.
        getAssessments()
    }

    private fun initViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_assessments_details)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assessments)
        errorView = view?.findViewById(R.id.error_view_fragment_assessment)
        cardViewPercentage =
            view?.findViewById(R.id.card_view_fragment_assessments_details_percentage)
    }

    private fun getAssessments() {
        // The fragment is passed as the lifecycle owner, so LiveData delivers updates only while
        // the fragment is at least started.
        viewModel.getAssessmentDetailsList(args.assessmentId).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun handleResource(resource: Resource<BaseWrapper<AssessmentsDetails>>) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success -> {
                handleSuccessResource(resource)
            }
            is Resource.Error -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // With show true, everything except the progress bar is hidden. With show false, only the
        // progress bar and the list are toggled, and the card and error view keep their state.
        if (resource.show) {
            cardViewPercentage?.visibility = View.GONE
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<AssessmentsDetails>>) {
        // The first success creates the adapter and attaches it. Later successes reuse it and
        // redraw every row.
        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
        // The binding is updated only when both the wrapper and its inner data are non-null.
        // Otherwise the previously bound details stay on screen.
        success.data?.data?.let {
            bind<FragmentAssessmentsDetailsBinding> { _ -> this?.assessmentDetails = it }
        }
    }

    private fun initAdapter() {
        adapter = AssessmentDetailsAdapter(viewModel)
        recyclerView?.adapter = adapter
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // No visibility is changed here, so whatever the last loading state left visible stays
        // visible.
        errorView?.setError(resource)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared along with the RecyclerView, so the first success after a
        // recreated view builds a new adapter for the new list.
        adapter = null
        recyclerView?.adapter = null
        recyclerView = null
        progressBar = null
        errorView = null
        cardViewPercentage = null
    }
}
