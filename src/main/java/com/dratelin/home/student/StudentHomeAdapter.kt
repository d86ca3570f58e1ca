/*
 * Shows the view model's dashboard shortcuts as a list with one row per shortcut. Both the row
 * count and each row's data are read from the view model by position, so the adapter keeps no list
 * of its own.
 */
package com.dratelin.home.student

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDashboardShortcutBinding

class StudentHomeAdapter(
    private val viewModel: StudentHomeViewModel,
) : BaseAdapter<StudentHomeAdapter.ViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The last argument is false so the row is not attached to the parent; the list attaches
        // it.
        return ViewHolder(
            RowDashboardShortcutBinding.inflate(
                inflater!!,
                parent,
                false
            )
        )
    }

    override fun getItemsCount(): Int = viewModel.getShortcutCount()

    inner class ViewHolder(binding: RowDashboardShortcutBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowDashboardShortcutBinding
            binding.shortcut = viewModel.getShortcut(position)
            // Applies the new shortcut right away, so a reused row does not briefly show the old
            // one.
            binding.executePendingBindings()
        }
    }
}
