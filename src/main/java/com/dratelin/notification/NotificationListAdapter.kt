/*
 * Backs the paged notification list by reading both the row count and each row's data from
 * NotificationListViewModel on every call, so the adapter keeps no copy of the list and always
 * shows what the view model currently holds.
 */
package com.dratelin.notification

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.CNSPagingAdapter
import com.dratelin.notification.databinding.RowNotificationListBinding

class NotificationListAdapter(private val viewModel: NotificationListViewModel) : CNSPagingAdapter<NotificationListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is nullable in the base adapter, and the !! throws if it is still unset when
        // the first row is created.
        val inflater = inflater!!
        val binding = RowNotificationListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getNotificationCount()
    }

    inner class ViewHolder(binding: RowNotificationListBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowNotificationListBinding
            binding.notification = viewModel.getNotificationItem(position)
            // Applies the new notification at once, so a recycled row does not briefly show the
            // previous item's data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
