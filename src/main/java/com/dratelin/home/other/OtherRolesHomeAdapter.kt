/*
 * Lists the current role's dashboard shortcuts. Both the row count and each row's shortcut are
 * read from OtherRolesHomeViewModel by position.
 */
package com.dratelin.home.other

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDashboardShortcutBinding

internal class OtherRolesHomeAdapter(
    private val viewModel: OtherRolesHomeViewModel
) : BaseAdapter<OtherRolesHomeAdapter.ViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if BaseAdapter has not yet set inflater.
        return ViewHolder(RowDashboardShortcutBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getShortcutCount()
    }

    inner class ViewHolder(binding: RowDashboardShortcutBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowDashboardShortcutBinding).shortcut = viewModel.getShortcut(position)
            // Binding immediately keeps a recycled row from briefly showing its previous shortcut.
            viewDataBinding?.executePendingBindings()
        }
    }
}
