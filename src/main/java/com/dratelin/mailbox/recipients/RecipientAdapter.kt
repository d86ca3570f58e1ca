/*
 * Feeds recipient rows to a list from RecipientViewModel's filtered remote users. Both the row
 * count and each bound row are read from that filtered list on demand, and the adapter keeps no
 * copy of the data.
 */
package com.dratelin.mailbox.recipients

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.mailbox.databinding.RecipientListRowItemBinding

internal class RecipientAdapter(
    private val viewModel: RecipientViewModel
) : BaseAdapter<RecipientAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecipientListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // Counts only the filtered users, so positions passed to bind index into that same
        // filtered list.
        return viewModel.getFilteredRemoteRecipientUsersSize()
    }

    inner class ViewHolder(binding: RecipientListRowItemBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RecipientListRowItemBinding
            // A null role is bound as an empty string.
            binding.role = this@RecipientAdapter.viewModel.currentRole ?: ""
            // With an empty filtered list no recipient is set, so the row keeps any recipient it
            // was bound with earlier.
            if (viewModel.getFilteredRemoteRecipientUsersSize() > 0)
                binding.recipient = this@RecipientAdapter.viewModel.getFilteredRemoteRecipientUsers()[position]
            // Applies the bindings now instead of on the next frame, so the row is measured with
            // its data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
