/*
 * Paged RecyclerView adapter listing absences, with the count and each row taken from
 * AttendanceViewModel by position. Each row binds its absence through data binding and clips the
 * comment to three lines unless the absence's isExpanded flag is set. Tapping a row flips that
 * flag, rebinds the row and scrolls to it. Because the flag is stored on the Absences object, it
 * persists only while the view model keeps returning the same instance.
 */
package com.dratelin.attendance

import android.view.ViewGroup
import com.dratelin.attendance.databinding.RowAttendanceBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.attendance.Absences

class AttendanceAdapter(
    private val viewModel: AttendanceViewModel
) : BasePagingAdapter<AttendanceAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Depends on the base adapter's inflater being set; the !! throws if it is still null.
        return ViewHolder(RowAttendanceBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int = viewModel.getAttendancesCount()

    private companion object {
        private const val COMMENT_LABEL_MAX_TEXT_LINES = 3
    }

    inner class ViewHolder(private val binding: RowAttendanceBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val attendance = viewModel.getAttendance(position)
            handleCommentLabel(attendance)
            handleCommentLabelClick(attendance)
            (viewDataBinding as RowAttendanceBinding).attendanceItem =
                viewModel.getAttendance(position)
            viewDataBinding?.executePendingBindings()
        }

        internal fun handleCommentLabel(attendance: Absences?) {
            if (attendance?.isExpanded == true) {
                // Int.MAX_VALUE removes the line limit so the whole comment is shown.
                binding.commentLabelValue.maxLines = Int.MAX_VALUE
            } else {
                binding.commentLabelValue.maxLines = COMMENT_LABEL_MAX_TEXT_LINES
            }
        }

        // Tapping a row toggles between the full comment and the collapsed one
        private fun handleCommentLabelClick(attendance: Absences?) {
            binding.root.setOnClickListener {
                // Null or false becomes true, and true becomes false; for a null attendance the
                // safe call skips the assignment.
                attendance?.isExpanded = attendance?.isExpanded != true
                handleCommentLabel(attendance)
                // The rebind runs bind again, which reapplies maxLines from the updated flag.
                notifyItemChanged(adapterPosition)
                // Scrolls to the row so its expanded comment comes into view.
                recyclerView?.smoothScrollToPosition(adapterPosition)
            }
        }
    }
}
