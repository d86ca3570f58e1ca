/*
 * Binds inbox rows to data held by InboxViewModel, reading the item count and each row's model
 * from it by position.
 */
package com.dratelin.mailbox.inbox

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.InboxListRowItemBinding

class InboxAdapter(private val viewModel: InboxViewModel) : BasePagingAdapter<InboxAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater must already be set here, because !! throws if it is null.
        val binding = InboxListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getInboxCount()
    }

    fun removeItem(position: Int) {
        viewModel.removeFromList(position)
        // The view model removes the entry first, so getItemsCount already reflects the removal
        // when the RecyclerView is notified.
        notifyItemRemoved(position)
    }

    inner class ViewHolder(binding: InboxListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            (viewDataBinding as InboxListRowItemBinding).inbox =
                    viewModel.getSpecificInbox(position)
            // This applies the binding immediately, so a recycled row does not briefly show its
            // previous item.
            viewDataBinding?.executePendingBindings()
        }
    }
}
