/*
 * Shows one row per item that the view model counts. Each row is bound to
 * viewModel.getSelectable(position) through data binding. Rows hold no state of their own: count
 * and contents are read from the view model on every bind. A tap toggles the item in the view
 * model and then redraws the whole list.
 */
package com.dratelin.selection.userrole

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.selection.databinding.RowMultiSelectionBinding

class MultiUserRoleSelectionAdapter(
    private val viewModel: MultiUserRoleSelectionViewModel
) : BaseAdapter<MultiUserRoleSelectionAdapter.ViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowMultiSelectionBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getItemsCount()
    }

    inner class ViewHolder(binding: RowMultiSelectionBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as RowMultiSelectionBinding).selectable = viewModel.getSelectable(position)
            // Applies the binding now rather than on the next frame, so a recycled row doesn't
            // briefly show its previous item.
            viewDataBinding?.executePendingBindings()

            itemView.setOnClickListener {
                // The position is read at click time, not taken from bind, because rows can move
                // after binding; NO_POSITION means the row is no longer laid out.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                viewModel.toggleFilter(position)

                // Redraws every row, not only the tapped one.
                notifyDataSetChanged()
            }
        }
    }
}
