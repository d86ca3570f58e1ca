/*
 * Shows a ticket's comments in a RecyclerView, reading the row count and each row's comment from
 * SupportDetailsViewModel by position. Each bound row wires its error icon to the view model's
 * retry and its download link to a dialog listing that comment's attachments.
 */
package com.dratelin.support.details

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.support.R
import com.dratelin.support.databinding.RowSupportCommentBinding
import com.dratelin.support.dialog.CustomAlertDialog

internal class SupportDetailsCommentsAdapter(
    private val activity: Activity,
    private val viewModel: SupportDetailsViewModel
) : BaseAdapter<SupportDetailsCommentsAdapter.ViewHolder>() {

    inner class ViewHolder(
        binding: RowSupportCommentBinding
    ) : BaseBindingViewHolder(binding) {

        /**
         * These views are looked up nullably, so a row layout without them simply gets no click
         * handler.
         */
        private val imageViewError: ImageView? =
            itemView.findViewById(R.id.image_view_row_support_comment_error)
        private val linearLayoutDownload: LinearLayout? = itemView.findViewById(R.id.linear_layout_row_support_download)


        override fun bind(position: Int) {
            (viewDataBinding as RowSupportCommentBinding).comment =
                viewModel.getComment(position)
            // Applies the new comment at once, so the row shows it before RecyclerView lays it
            // out.
            viewDataBinding?.executePendingBindings()
            imageViewError?.setOnClickListener {
                // The position is read at click time, not bind time, and NO_POSITION (row being
                // removed or not yet laid out) is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    viewModel.onCommentRetryClicked(adapterPosition)
                }
            }
            // Like retry, this reads adapterPosition at click time and asserts the attachment list
            // is non-null, so rows showing the download link need attachments.
            linearLayoutDownload?.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                CustomAlertDialog(activity, viewModel.getCommentAttachmentList(currentPosition)!!).apply {
                    setTitle(this@SupportDetailsCommentsAdapter.context!!.getString(R.string.download_attachment))
                }.show()
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater from BaseAdapter is asserted non-null, so it must be set before RecyclerView
        // asks for view holders.
        return ViewHolder(RowSupportCommentBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getCommentCount()
    }
}
