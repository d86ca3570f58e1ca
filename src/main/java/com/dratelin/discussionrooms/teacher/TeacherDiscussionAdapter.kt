/*
 * Supplies the rows of the teacher's discussion-room list, taking both the row count and each
 * row's room from the view model by position. Each row is inflated from the room-row binding. Its
 * "more" image passes the clicked view and its holder to onItemClicked.
 */
package com.dratelin.discussionrooms.teacher

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.discussionrooms.DiscussionsAdapter
import com.dratelin.discussionrooms.DiscussionsViewModel
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBinding

class TeacherDiscussionAdapter(
    private val viewModel: DiscussionsViewModel
) : DiscussionsAdapter<TeacherDiscussionAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDiscussionRoomBinding.inflate(
            inflater!!,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getDiscussionRoomCount()
    }

    inner class ViewHolder(binding: RowDiscussionRoomBinding) : BaseBindingViewHolder(binding) {

        private val imageViewMore = itemView.findViewById<ImageView>(R.id.image_view_row_discussion_room_more)

        override fun bind(position: Int) {

            // The listener is set again on every bind, so a recycled row always holds its current
            // one.
            imageViewMore?.setOnClickListener {
                // A holder that has been removed or not yet laid out reports NO_POSITION, so the
                // click is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }
            (viewDataBinding as RowDiscussionRoomBinding).discussionRoom = viewModel.getDiscussionRoom(position)
            // This applies the new room to the row's views at once, before the row is drawn.
            viewDataBinding?.executePendingBindings()
        }
    }
}
