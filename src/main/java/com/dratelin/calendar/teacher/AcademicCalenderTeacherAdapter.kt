/*
 * Binds academic calendar events into rows for teachers: rows come from the shared event binding,
 * and the count and data come from the view model. On each bind the add button is shown, and the
 * "more" controls appear only for events the user created, with clicks forwarded to the base
 * adapter's item-click handling.
 */
package com.dratelin.calendar.teacher

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.calendar.R
import com.dratelin.calendar.databinding.RowAcademicCalendarEventBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AcademicCalenderTeacherAdapter(

    private val viewModel: AcademicCalendarViewModel

) : AcademicCalendarAdapter<AcademicCalenderTeacherAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowAcademicCalendarEventBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int = viewModel.eventsCount

    inner class ViewHolder(binding: RowAcademicCalendarEventBinding) : BaseBindingViewHolder(binding) {

        private var imageViewMore: ImageView? = itemView.findViewById(R.id.image_view_row_academic_calender_more)
        /**
         * Declared non-null, unlike its neighbours, so the row layout must contain this id or
         * creating the holder fails.
         */
        private var relativeLayoutMore: RelativeLayout = itemView.findViewById(R.id.relative_layout_row_academic_calender_more)
        private var floatingButtonAdd: FloatingActionButton? = itemView.findViewById(R.id.floating_action_button_fragment_calender_add)

        override fun bind(position: Int) {
            floatingButtonAdd?.visibility=View.VISIBLE
            // Only the creator of an event gets the "more" options
            relativeLayoutMore.visibility=if(viewModel.isCreator(position)) View.VISIBLE else View.GONE
            // The listener is replaced on every bind; the NO_POSITION check ignores clicks while
            // the holder has no adapter position, such as during removal.
            imageViewMore?.setOnClickListener { view ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(view, this)
                }
            }
            (viewDataBinding as RowAcademicCalendarEventBinding).event = viewModel.getEvent(position)
            viewDataBinding?.executePendingBindings()
        }


    }
}
