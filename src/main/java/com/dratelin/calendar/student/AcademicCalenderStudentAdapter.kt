/*
 * Binds academic calendar events into read-only rows for students: each row is inflated from the
 * shared event binding, the item count and event data come from the view model, and every editing
 * control found in the row is hidden on each bind.
 */
package com.dratelin.calendar.student

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.R
import com.dratelin.calendar.databinding.RowAcademicCalendarEventBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AcademicCalenderStudentAdapter(

    private val viewModel: AcademicCalendarViewModel

) : AcademicCalendarAdapter<AcademicCalenderStudentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! means inflater must already be set by the base adapter before any holder is
        // created, otherwise this throws.
        return ViewHolder(RowAcademicCalendarEventBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int = viewModel.eventsCount

    inner class ViewHolder(binding: RowAcademicCalendarEventBinding) : BaseBindingViewHolder(binding) {

        /**
         * Nullable because findViewById returns null when the row layout lacks the id, and bind
         * then skips that view through the safe calls.
         */
        private var imageViewMore: ImageView? = itemView.findViewById(R.id.image_view_row_academic_calender_more)
        private var relativeLayoutMore: RelativeLayout? = itemView.findViewById(R.id.relative_layout_row_academic_calender_more)
        private var floatingButtonAdd: FloatingActionButton? = itemView.findViewById(R.id.floating_action_button_fragment_calender_add)

        override fun bind(position: Int) {
            // Students can neither edit nor add events
            relativeLayoutMore?.visibility=View.GONE
            imageViewMore?.visibility=View.GONE
            floatingButtonAdd?.visibility=View.GONE
            (viewDataBinding as RowAcademicCalendarEventBinding).event = viewModel.getEvent(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
