/*
 * Shows the view model's users as list rows and sends row clicks back to the view model to toggle
 * a filter. Both the row count and each row's user come from that view model by position, so after
 * a toggle the whole list is redrawn to reflect the new state.
 */
package com.dratelin.chat.groupusers

import android.view.ViewGroup

import com.dratelin.chat.databinding.RowThreadGroupUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatGroupUsersAdapter(private val viewModel: ChatGroupUsersViewModel) : BaseAdapter<ChatGroupUsersAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = inflater!!
        val binding = RowThreadGroupUserBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getUserCount()
    }

    inner class ViewHolder(binding: RowThreadGroupUserBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            getBinding().threadGroupUser = viewModel.getUser(position)
            // Pushes the new user into the row's views now rather than on a later frame, so a
            // recycled row does not briefly show its previous user.
            viewDataBinding?.executePendingBindings()
            itemView.setOnClickListener {
                val clickedPosition = adapterPosition
                // adapterPosition is -1 when the holder no longer maps to an item, such as after a
                // removal before the next layout, so the click is ignored.
                if (clickedPosition == -1) {
                    return@setOnClickListener
                }
                viewModel.toggleFilter(clickedPosition)
                notifyDataSetChanged()
            }
        }

        private fun getBinding(): RowThreadGroupUserBinding {
            return viewDataBinding as RowThreadGroupUserBinding
        }
    }
}
