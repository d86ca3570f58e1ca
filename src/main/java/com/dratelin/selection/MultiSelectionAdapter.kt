/*
 * Recycler adapter that shows a toggle-all row above one row per selectable held by the view
 * model. Rows read their state from the view model and write to it on click. After any change the
 * whole list is redrawn with notifyDataSetChanged, so every row's checked state is rebound.
 */
package com.dratelin.selection

import android.view.View
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.selection.databinding.RowMultiSelectionBinding

internal class MultiSelectionAdapter(
    private val viewModel: MultiSelectionViewModel
) : BaseAdapter<BaseViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == R.layout.row_multi_selection_all) {
            AllViewHolder(inflater?.inflate(viewType, parent, false))
        } else {
            val binding = RowMultiSelectionBinding.inflate(inflater!!, parent, false)
            return SelectableViewHolder(binding)
        }
    }

    // Position 0 is the "all" row, so the items are shifted by one.
    override fun bind(holder: BaseViewHolder, position: Int) {
        super.bind(holder, position - 1)
    }

    override fun getItemsCount(): Int {
        // The extra row is added only when there are items: three filters give four rows, and none
        // gives zero.
        return if (viewModel.itemsCount > 0) viewModel.itemsCount + 1 else viewModel.itemsCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.row_multi_selection_all
        } else {
            super.getItemViewType(position)
        }
    }

    init {
        disableAnimations()
    }

    inner class SelectableViewHolder(binding: RowMultiSelectionBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowMultiSelectionBinding).selectable = viewModel.getSelectable(position)
            viewDataBinding?.executePendingBindings()
            itemView.setOnClickListener {
                // Shadows the bound position with the live adapter position, which counts the all
                // row, so toggleFilter subtracts one; -1 means the holder is detached.
                @Suppress("NAME_SHADOWING") val position = adapterPosition
                if (position != -1) {
                    viewModel.toggleFilter(position)
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class AllViewHolder(view: View?) : BaseViewHolder(view) {

        override fun bind(position: Int) {
            // Flips every item through the view model rather than this row's own state, so it
            // needs no position.
            itemView.setOnClickListener {
                viewModel.toggleAll()
                notifyDataSetChanged()
            }
        }
    }
}
