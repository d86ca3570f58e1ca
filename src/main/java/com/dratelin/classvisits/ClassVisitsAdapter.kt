/*
 * Shows the view model's class visits in a RecyclerView. The row count and each row's item are
 * read from the view model at bind time, so the adapter keeps no copy of the data and must be
 * notified after the list changes.
 */
package com.dratelin.classvisits

import android.view.ViewGroup

import com.dratelin.classvisits.databinding.RowClassVisitBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ClassVisitsAdapter(
    private val viewModel: ClassVisitsViewModel
) : BaseAdapter<ClassVisitsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowClassVisitBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getClassVisitCount()
    }

    inner class ViewHolder(binding: RowClassVisitBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowClassVisitBinding).classVisitItem = viewModel.getClassVisit(position)
            // Applies the item to the row now rather than on the next frame, so a recycled row
            // does not briefly show its previous visit.
            viewDataBinding?.executePendingBindings()
        }
    }
}
