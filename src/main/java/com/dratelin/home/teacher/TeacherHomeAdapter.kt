package com.dratelin.home.teacher

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDashboardShortcutBinding

/**
 * Adapter that binds the dashboard shortcuts of the view model
 * to the rows of the list.
 *
 */
internal class TeacherHomeAdapter(
    private val viewModel: TeacherHomeViewModel
) : BaseAdapter<TeacherHomeAdapter.ViewHolder>() {

    init {
        // Animations are turned off for this list.
        disableAnimations()
    }

    /**
     * get View Holder.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): TeacherHomeAdapter.ViewHolder {
        // The inflater is force-unwrapped, so a null inflater here throws.
        val binding = RowDashboardShortcutBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * A class that holds view reference for the UI
     * and its responsible to control the row item in the list.
     *
     * @param binding RowDashboardShortcutBinding.
     */
    inner class ViewHolder(binding: RowDashboardShortcutBinding)
        : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowDashboardShortcutBinding
            binding.shortcut = viewModel.getShortcut(position)
            // Runs the binding at once so the row shows the new shortcut before it is drawn, not
            // on the next frame.
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getItemsCount(): Int {
        // The row count comes from the view model, so it must agree with the indexes getShortcut
        // accepts.
        return viewModel.getShortcutCount()
    }
}
