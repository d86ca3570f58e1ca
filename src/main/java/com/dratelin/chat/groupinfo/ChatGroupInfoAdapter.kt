/*
 * Shows group members from ChatGroupInfoViewModel in a list, with the row count and each row's
 * user read from the view model by position. Each row's delete button opens a confirmation dialog.
 * Confirming asks the view model to remove that user and then rebinds every row. The button is
 * made invisible when the view model reports the viewer is not the creator.
 */
package com.dratelin.chat.groupinfo

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.dratelin.chat.R
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatGroupInfoAdapter(
    private val viewModel: ChatGroupInfoViewModel
) : BaseAdapter<ChatGroupInfoAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The `!!` throws if the base adapter has no inflater yet when a row is created.
        return ViewHolder(
            RowThreadGroupInfoUserBinding.inflate(inflater!!, parent, false)
        )
    }

    override fun getItemsCount(): Int {
        return viewModel.getUserCount()
    }

    fun showDeleteUser(position: Int) {
        AlertDialog.Builder(context)
            .setTitle(context?.resources?.getString(R.string.title_message_to_delete_user))
            .setMessage(context?.resources?.getString(R.string.body_message_to_delete_user))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                viewModel.deleteUser(position)
                // A full refresh rebinds the remaining rows, so their captured positions match the
                // shortened list.
                notifyDataSetChanged()
            }
            .show()
    }

    inner class ViewHolder(
        binding: RowThreadGroupInfoUserBinding
    ) : BaseBindingViewHolder(binding) {

        private var deleteImageButton: ImageButton? = itemView.findViewById<ImageButton>(
            R.id.text_view_row_thread_group_info_delete
        )

        override fun bind(position: Int) {

            (viewDataBinding as RowThreadGroupInfoUserBinding).threadGroupInfoUser = viewModel.getUser(position)
            viewDataBinding?.executePendingBindings()

            // Only the group creator may remove members
            if (viewModel.isCreator == false) {
                deleteImageButton?.visibility = View.INVISIBLE
            }

            // The listener captures the position at bind time, so it stays correct only until the
            // list changes.
            deleteImageButton?.setOnClickListener {
                showDeleteUser(position)
            }
        }
    }
}
