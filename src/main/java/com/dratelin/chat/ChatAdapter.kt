/*
 * Binds chat threads into data-bound rows; both the row count and each row's thread are read live
 * from the ChatViewModel, so the list shows whatever the view model holds when rows bind.
 */
package com.dratelin.chat

import android.view.ViewGroup

import com.dratelin.chat.databinding.RowThreadBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatAdapter(private val viewModel: ChatViewModel) : BaseAdapter<ChatAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowThreadBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.threadCount
    }

    inner class ViewHolder(binding: RowThreadBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowThreadBinding
            binding.thread = viewModel.getThread(position)
            // Applies the new thread right away, so a recycled row does not draw its previous
            // thread first.
            viewDataBinding?.executePendingBindings()
        }
    }
}
