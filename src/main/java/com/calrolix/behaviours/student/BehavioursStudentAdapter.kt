/*
 * Builds the student behaviour list rows. Each row binds the view model's behaviour at its
 * position, and the view model also supplies the row count, so the count and the bound items come
 * from one source.
 */
package com.calrolix.behaviours.student

import android.view.ViewGroup
import com.calrolix.behaviours.BehavioursAdapter
import com.calrolix.behaviours.BehavioursViewModel
import com.calrolix.behaviours.databinding.RowBehavioursBinding
import com.dratelin.core.adapter.BaseBindingViewHolder

class BehavioursStudentAdapter(
    private val viewModel: BehavioursViewModel
) : BehavioursAdapter<BehavioursStudentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BehavioursStudentAdapter.ViewHolder {
        // The !! throws if the base adapter's inflater is still null when a holder is created.
        val binding = RowBehavioursBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount() = viewModel.getBehavioursCount()

    inner class ViewHolder(binding: RowBehavioursBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowBehavioursBinding).behavioursItem = viewModel.getBehaviour(position)
            // Applies the new item at once, so a recycled row doesn't briefly show the item it
            // held before.
            viewDataBinding?.executePendingBindings()
        }
    }
}
