package com.dratelin.asessments

import android.view.ViewGroup

import com.dratelin.asessments.databinding.RowAssessmentBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * The recycler view adapter of the assessments fragment, it's responsible to
 * render / bind current assessments items to view holders.
 *
 * @property viewModel The parent view model.
 *
 * @constructor Create new instance from this adapter.
 */
class AssessmentsAdapter(
    private val viewModel: AssessmentsViewModel
) : BasePagingAdapter<BaseBindingViewHolder>() {

    /**
     * Gets the view holder that returns new assessments.
     *
     * @param parent The parent view group.
     * @param viewType The view type which is not used.
     *
     * @return A new row assessment view holder.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is expected to be set by the base paging adapter before any view holder is
        // requested; the non-null assertion throws if it is still null.
        val binding = RowAssessmentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Gets assessments items count.
     *
     * @return {@see AssessmentsViewModel.getAssessmentCount}.
     */
    override fun getItemsCount(): Int = viewModel.getAssessmentCount()

    /**
     *
     * The assessment view holder, it renders / binding assessment to the UI and
     * handle views events.
     *
     * @see BaseBindingViewHolder
     *
     * @constructor Creates new assessment view holder.
     */
    inner class ViewHolder(binding: RowAssessmentBinding) : BaseBindingViewHolder(binding) {

        /**
         * Binds / render current assessment with the given index to the UI.
         *
         * @param position The assessment index.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowAssessmentBinding).assessments = viewModel.getAssessment(position)
            // Applying the binding at once keeps a recycled row from briefly showing the previous
            // assessment while scrolling fast.
            viewDataBinding?.executePendingBindings()
        }
    }
}
