/*
 * Shows the comments held by EPortfolioDetailViewModel, asking it for the count and for each row's
 * comment by position instead of keeping a list of its own. Each row binds its comment through
 * data binding. Taps on a row's error image are sent to the view model as a retry for that
 * position.
 */
package com.dratelin.eportfolio.details

import android.view.ViewGroup
import android.widget.ImageView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.eportfolio.R
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBinding

class EPortfolioCommentsAdapter(
    private val viewModel: EPortfolioDetailViewModel
) : BaseAdapter<EPortfolioCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowEPortfolioCommentBinding.inflate(
            inflater!!,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getCommentCount()
    }

    inner class ViewHolder(binding: RowEPortfolioCommentBinding) : BaseBindingViewHolder(binding) {

        /**
         * Null when the row layout lacks this id, and then no retry listener is set.
         */
        private val imageViewError: ImageView? = itemView.findViewById(R.id.image_view_row_attachment_comment_error)

        override fun bind(position: Int) {
            (viewDataBinding as RowEPortfolioCommentBinding).comment = viewModel.getComment(position)
            viewDataBinding?.executePendingBindings()

            imageViewError?.setOnClickListener {
                // The position is -1 while the row is detached or being removed, so a tap on a
                // stale row is ignored.
                if (adapterPosition != -1) {
                    viewModel.onCommentRetryClicked(adapterPosition)
                }
            }
        }
    }
}
