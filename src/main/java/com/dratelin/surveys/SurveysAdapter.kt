package com.dratelin.surveys

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.surveys.databinding.RowSurveyBinding

/**
 * An adapter used to show list surveys in the recycler view.
 *
 * @param viewModel The viewModel that provides the surveys to the adapter.
 */
internal class SurveysAdapter(private val viewModel: SurveysViewModel)
    : BasePagingAdapter<SurveysAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is non-null here because the base adapter assigns it before view holders
        // are requested.
        val binding = RowSurveyBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count comes from the view model, so the adapter holds no list of its own.
     */
    override fun getItemsCount(): Int {
        return viewModel.getSurveysCount()
    }

    /**
     * The viewHolder used to bind data to its views. This will be used
     *  by the recycler view.
     *
     * @param binding The binding in the view.
     */
    internal inner class ViewHolder(binding: RowSurveyBinding)
        : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowSurveyBinding).surveyItem = viewModel.getSurvey(position)
            // Binding at once stops recycled rows from briefly showing the previous survey.
            viewDataBinding?.executePendingBindings()
        }
    }
}
