/*
 * Lists the schedules of one fixed day by asking the ScheduleViewModel for counts and items at
 * that day position. Each row then gets a nested SlotsAdapter for that schedule's slots. The day
 * is fixed at construction, so showing another day needs a new adapter.
 */
package com.dratelin.schedule

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.schedule.databinding.RowScheduleBinding
import com.dratelin.schedule.slots.SlotsAdapter

class SchedulesAdapter(
    private val viewModel: ScheduleViewModel,
    private val selectedDayPosition: Int
) : BaseAdapter<SchedulesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater must already be set by the base adapter, or this throws.
        return ViewHolder(RowScheduleBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getScheduleCountBy(selectedDayPosition)
    }

    inner class ViewHolder(binding: RowScheduleBinding) : BaseBindingViewHolder(binding) {

        private val recyclerView: RecyclerView? = itemView.findViewById(R.id.recycler_view_row_schedule)

        /**
         * The binding is flushed at once. A new SlotsAdapter is built on every bind with this
         * row's position, so a recycled row lists the slots of the schedule it now shows.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowScheduleBinding).schedule =
                viewModel.getScheduleBy(selectedDayPosition, position)

            viewDataBinding?.executePendingBindings()

            recyclerView?.adapter = SlotsAdapter(viewModel, selectedDayPosition, position)
        }
    }
}
