/*
 * Binds each list row to the view model's user at that position, and takes the row count from the
 * view model too, so the rows follow the list it currently holds.
 */
package com.dratelin.chat.users

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratelin.chat.databinding.RowThreadBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatUsersAdapter(private val viewModel: ChatUsersViewModel) : BaseAdapter<ChatUsersAdapter.ViewHolder>() {

    inner class ViewHolder(binding: RowThreadBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as? RowThreadBinding)?.thread = viewModel.getUser(position)
            // Applies the new thread at once, so a recycled row does not briefly show the previous
            // user.
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The last argument is false because the RecyclerView attaches the row itself.
        val binding = RowThreadBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int = viewModel.getUserCount()
}
