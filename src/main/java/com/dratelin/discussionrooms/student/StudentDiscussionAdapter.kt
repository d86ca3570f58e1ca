/*
 * RecyclerView adapter for the student room list that keeps no list of its own: the count and each
 * row's room are read by position from the shared DiscussionsViewModel. Each row inflates
 * RowDiscussionRoomBinding and hides its more icon.
 */
package com.dratelin.discussionrooms.student

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBinding

class StudentDiscussionAdapter(
    private val viewModel: DiscussionsViewModel
) : DiscussionsAdapter<StudentDiscussionAdapter.ViewHolder>() {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The inherited inflater is asserted non-null, so it must be set before any row is created
        // or this throws.
        val binding = RowDiscussionRoomBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getDiscussionRoomCount()
    }

    inner class ViewHolder(binding: RowDiscussionRoomBinding) :
        BaseBindingViewHolder(binding) {

        private var imageViewMore: ImageView? = null

        /**
         * The icon is hidden once when the holder is created; recycled holders never show it again
         * because bind does not touch it.
         */
        init {
            imageViewMore = itemView.findViewById(R.id.image_view_row_discussion_room_more)
            imageViewMore?.visibility = View.GONE
        }

        /**
         * executePendingBindings applies the new room to the views at once, so a recycled row does
         * not briefly show the previous room.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowDiscussionRoomBinding).discussionRoom = viewModel.getDiscussionRoom(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
