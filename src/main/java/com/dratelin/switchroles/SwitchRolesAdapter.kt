/*
 * Fills the switch-roles list from the ViewModel: the row count comes from its list count, and
 * each row gets the role at its position plus the current role. The ViewModel's list must
 * therefore change before the adapter is told to refresh.
 */
package com.dratelin.switchroles

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.switchroles.databinding.RowSwitchRolesBinding

/**
 * Adapter for the switch roles list.
 *
 * @param viewModel the ViewModel.
 */
class SwitchRolesAdapter(
    private val viewModel: SwitchRolesViewModel
) : BasePagingAdapter<SwitchRolesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = inflater!!
        val binding = RowSwitchRolesBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSwitchRolesListCount()
    }

    inner class ViewHolder(binding: RowSwitchRolesBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSwitchRolesBinding
            binding.switchRolesItem = viewModel.getRole(position)
            binding.currentRole = viewModel.getCurrentRole()
            // Runs the pending bindings at once, so a reused row shows its new role before it is
            // drawn.
            viewDataBinding?.executePendingBindings()
        }
    }
}
