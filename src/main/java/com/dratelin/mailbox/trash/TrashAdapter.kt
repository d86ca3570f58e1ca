/*
 * Pages trash entries from TrashViewModel into list rows and binds each entry together with the
 * local user. The count and items are read from the view model on demand, and removeItem keeps the
 * list and the view in step when an entry is deleted.
 */
package com.dratelin.mailbox.trash

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.TrashListRowItemBinding

internal class TrashAdapter(private val viewModel: TrashViewModel) : BasePagingAdapter<TrashAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = TrashListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getTrashCount()
    }

    fun removeItem(position: Int) {
        // The view model's list shrinks before the notify call, so getItemsCount already returns
        // the reduced size when RecyclerView queries it again.
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }

    inner class ViewHolder(binding: TrashListRowItemBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val viewDataBindings = viewDataBinding as TrashListRowItemBinding
            viewDataBindings.trash = this@TrashAdapter.viewModel.getSpecificTrash(position)
            // Every row gets the same local user alongside its own trash entry.
            viewDataBindings.user = this@TrashAdapter.viewModel.getLocalUser()
            viewDataBinding?.executePendingBindings()

        }
    }

}
