/*
 * Adapts the blocked-user list held by the view model into RecyclerView rows. The item count and
 * each row's user are read from the view model when asked for, so the adapter keeps no copy of the
 * data.
 */
package com.dratelin.chat.blockusers

import android.view.ViewGroup

import com.dratelin.chat.databinding.RowThreadBlockUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatBlockedUsersAdapter(private val viewModel: ChatBlockedUsersViewModel) : BaseAdapter<ChatBlockedUsersAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Relies on the base adapter having set inflater before any view holder is created; a null
        // inflater throws here.
        val binding = RowThreadBlockUserBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getBlockedUsersCount()
    }

    inner class ViewHolder(binding: RowThreadBlockUserBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            with(viewDataBinding as RowThreadBlockUserBinding) {
                user = viewModel.getBlockedUser(position)
            }
            viewDataBinding?.executePendingBindings()
        }
    }
}
