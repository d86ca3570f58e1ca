/*
 * Binds outbox rows in a paging RecyclerView by reading each item straight from OutboxViewModel,
 * which owns the list. Item count, row content and removal all go through the view model, so the
 * view model's list must change before the adapter is told about it.
 */
package com.dratelin.mailbox.outbox

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.OutboxListRowItemBinding

class OutboxAdapter(private val viewModel: OutboxViewModel) : BasePagingAdapter<OutboxAdapter.ViewHolder>() {

    inner class ViewHolder(binding: OutboxListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as OutboxListRowItemBinding
            // With an empty list nothing is assigned, and the row keeps whatever it showed before.
            if (viewModel.getOutboxCount() != 0)
                binding.outbox = viewModel.getSpecificOutbox(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(OutboxListRowItemBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getOutboxCount()
    }

    fun removeItem(position: Int) {
        viewModel.removeFromList(position)
        // The view model's list shrinks first, so the count matches when RecyclerView is notified.
        notifyItemRemoved(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position reports its own view type, so a recycled holder is only reused for the
        // same position.
        return position
    }
}
