/*
 * Shows a paged list of discussion comments, with each row data-bound to one comment and to the
 * user's settings, and both the row count and the row data read from DiscussionCommentsViewModel.
 * getViewHolder creates each holder, which hides the approval views once based on the user's role.
 * bind then fills the row, wires the menu and retry icons, and decides whether the menu shows.
 * Menu clicks go to the adapter's onItemClicked, while retry clicks go straight to the view model
 * with the row's current position.
 */
package com.dratelin.discussionrooms.comments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBinding

class DiscussionCommentsAdapter constructor(
    private val activity: Activity,
    val viewModel: DiscussionCommentsViewModel,
    private val prefs: Prefs,
) : BasePagingAdapter<DiscussionCommentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater must be non-null by the time view holders are created; a null here
        // throws before any row is built.
        val inflater = this.inflater!!
        val binding = RowDiscussionCommentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count is read from the view model on every call, so the list size follows whatever
     * comments it currently holds.
     */
    override fun getItemsCount(): Int {
        return viewModel.getCommentCount()
    }

    inner class ViewHolder(binding: RowDiscussionCommentBinding) : BaseBindingViewHolder(binding) {

        private val imageViewError = itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_error)
        private val imageViewMore = itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_more)
        private val imageViewApproved = itemView.findViewById<ImageView>(R.id.image_view_row_discussion_comment_approved)
        private val textViewApproved = itemView.findViewById<TextView>(R.id.text_view_row_discussion_comment_approved)

        /**
         * This runs once per holder rather than on each bind, so the role is checked at creation
         * and the approval views stay hidden when the holder is recycled.
         */
        init {
            // Guardians and students don't see the approval state
            if(viewModel.getSettings().userRole == UserRole.GUARDIAN || viewModel.getSettings().userRole == UserRole.STUDENT)
            {
                imageViewApproved?.visibility = View.GONE
                textViewApproved?.visibility = View.GONE
            }
        }
        override fun bind(position: Int) {
            // Both listeners are set on every bind and check adapterPosition when clicked, so a
            // click on a row that has been removed or is not yet laid out does nothing.
            imageViewMore?.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }
            imageViewError?.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // adapterPosition is read at click time instead of the bound position, so the
                // retry targets the row's current index after items shift.
                viewModel.onCommentRetryClicked(adapterPosition)
            }


            // The cast holds because getViewHolder only builds holders from
            // RowDiscussionCommentBinding.
            val binding = viewDataBinding as RowDiscussionCommentBinding
            binding.comment = viewModel.getComment(position)
            binding.pref = viewModel.getSettings()
            // Applies comment and pref to the views now rather than on the next frame.
            viewDataBinding?.executePendingBindings()

            // The menu is only offered to the comment's creator and to teachers
            val comment = viewModel.getComment(position)
            if (comment?.creatorId.toString() == prefs.userId|| prefs.userRole == UserRole.TEACHER || prefs.userRole == UserRole.TEACHER_SUPERVISOR){
                imageViewMore?.visibility = View.VISIBLE
            } else {
                imageViewMore?.visibility = View.GONE
            }



        }
    }
}
