/*
 * Supplies discussion room rows from the view model. The type string is accepted but is not used,
 * so neither the count nor the items depend on it. Rows get only their data binding, with no click
 * listeners.
 */
package com.dratelin.courses.details.adapters

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.details.CourseDetailsViewModel
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBinding

class DiscussionRoomsAdapter(
    type: String,
    private val viewModel: CourseDetailsViewModel
) : CourseDetailsAdapter<DiscussionRoomsAdapter.ViewHolder>(type) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws NullPointerException if the inherited inflater is still null.
        val binding = RowDiscussionRoomBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getDiscussionRoomsCount()
    }

    inner class ViewHolder(binding: RowDiscussionRoomBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowDiscussionRoomBinding
            // The position indexes the view model's whole room list, which matches
            // getDiscussionRoomsCount.
            binding.discussionRoom = viewModel.getDiscussionRoomBy(position)
            binding.executePendingBindings()
        }
    }
}
