/*
 * Shows the view model's filters one per row. It asks the view model for the count and for each
 * item, so the list always mirrors the view model's array.
 */
package com.dratelin.filter

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.filter.databinding.RowFilterBinding

internal class FilterAdapter(
    private val viewModel: FilterViewModel
) : BaseAdapter<FilterAdapter.ViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater!! throws if the inflater is still null when a row is created.
        return ViewHolder(RowFilterBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.itemsCount
    }

    inner class ViewHolder(binding: RowFilterBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowFilterBinding).filterable = viewModel.getFilterable(position)
            // executePendingBindings applies the new filterable immediately instead of on the next
            // frame, so a recycled row never shows its previous item.
            viewDataBinding?.executePendingBindings()
        }
    }
}
