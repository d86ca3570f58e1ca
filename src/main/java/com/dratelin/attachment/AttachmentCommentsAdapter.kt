/*
 * Shows an attachment's comments in a list, reading the count and each comment from the shared
 * AttachmentDetailsViewModel rather than keeping its own list. Each row binds one comment through
 * data binding, and tapping a row's error icon asks the view model to retry that comment.
 */
package com.dratelin.attachment

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.databinding.RowAttachmentCommentBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class AttachmentCommentsAdapter(
    private val viewModel: AttachmentDetailsViewModel
) : BaseAdapter<AttachmentCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAttachmentCommentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getCommentCount()
    }

    inner class ViewHolder(binding: RowAttachmentCommentBinding) : BaseBindingViewHolder(binding) {

        private val imageViewError: ImageView? =
            itemView.findViewById<ImageView>(R.id.image_view_row_attachment_comment_error)

        override fun bind(position: Int) {
            (viewDataBinding as RowAttachmentCommentBinding).comment = viewModel.getComment(position)
            viewDataBinding?.executePendingBindings()

            // The position is read when the tap happens, not when the row is bound, so a row that
            // has moved still retries the right comment; NO_POSITION means the holder is no longer
            // tied to an item, and the tap is dropped.
            imageViewError?.setOnClickListener {
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    viewModel.onCommentRetryClicked(adapterPosition)
                }
            }
        }
    }
}
