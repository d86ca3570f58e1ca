package com.dratelin.asessments.assessmentdetails

import android.view.ViewGroup
import com.dratelin.asessments.databinding.RowAssessmentDetailsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * @see BasePagingAdapter
 *
 * @property viewModel the view model instance.
 */
class AssessmentDetailsAdapter(
    private val viewModel: AssessmentDetailsViewModel
) : BasePagingAdapter<BaseBindingViewHolder>(){

    /**
     * @see BasePagingAdapter
     *
     * @param parent view group reference.
     * @param viewType view type.
     * @return [RecyclerView.ViewHolder] instance.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is expected to be set by the base adapter before view holders are created;
        // it throws if it is still null here.
        val binding = RowAssessmentDetailsBinding.inflate(
            inflater!!,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The count comes straight from the view model, so the adapter must be notified after the view
     * model list changes or positions go stale.
     */
    override fun getItemsCount(): Int {
        return viewModel.getAssessmentCount()
    }


    /**
     * @see BaseBindingViewHolder
     *
     */
    inner class ViewHolder(
            binding: RowAssessmentDetailsBinding
    ) : BaseBindingViewHolder(binding){

        /**
         * @see BaseBindingViewHolder
         *
         * @param position current item position.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowAssessmentDetailsBinding).assessmentDetails = viewModel.getAssessment(position)
            // Binding runs immediately so the row shows the new item before it is measured during
            // recycling.
            viewDataBinding?.executePendingBindings()
        }
    }
}
