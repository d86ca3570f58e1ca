package com.dratelin.support

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.support.databinding.RowSupportBinding

/**
 * This is the adapter of support fragment
 *
 * @param viewModel [SupportViewModel] for data
 */
class SupportAdapter(private val viewModel: SupportViewModel) : BasePagingAdapter<SupportAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater must already be set by the base adapter before the first view holder is
        // created, or this throws.
        val binding = RowSupportBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count always follows the view model's cached list, so it changes only when a page
     * has been merged there.
     */
    override fun getItemsCount(): Int {
        return viewModel.getSupportCount()
    }

    /**
     * Support ViewHolder for support items rendering
     *
     * @param binding [RowSupportBinding] for databinding
     */
    inner class ViewHolder(binding: RowSupportBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {

            (viewDataBinding as RowSupportBinding).supportTickets = viewModel.getSupportTicket(position)
            // Applies the new ticket now rather than on the next frame, so a recycled row never
            // briefly shows the previous ticket.
            viewDataBinding?.executePendingBindings()
        }
    }

}
