/*
 * Adapts the draft list for a paging RecyclerView by asking the view model for each row's data and
 * for the row count. Each row view holder writes its draft into a data binding. Removing an item
 * changes the view model's list first and then updates the list on screen.
 */
package com.dratelin.mailbox.draft

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.databinding.RowDraftItemBinding

/**
 * An adapter for the draft messages list.
 *
 * @param viewModel the adapter view model.
 */
internal class DraftAdapter(
    private val viewModel: DraftViewModel,
) : BasePagingAdapter<DraftAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowDraftItemBinding.inflate(inflater!!, parent, false))
    }

    /**
     * The row count always comes from the view model's list, so the adapter holds no copy of its
     * own.
     */
    override fun getItemsCount(): Int {
        return viewModel.getDraftMessagesListCount()
    }

    /**
     * The view model's list must shrink before notifyItemRemoved, so the count the adapter reports
     * afterwards already matches the animation.
     */
    fun removeItem(position: Int) {
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }

    inner class ViewHolder(
        binding: RowDraftItemBinding,
    ) : BaseBindingViewHolder(binding) {

        /**
         * executePendingBindings applies the new draft at once, so a recycled row never shows the
         * previous draft's data for a frame.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowDraftItemBinding).draft = viewModel.getDraftItem(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
