package com.dratelin.schedule.slots

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.schedule.ScheduleViewModel
import com.dratelin.schedule.databinding.RowScheduleSlotBinding

/**
 * Slots adapter
 *
 * @param viewModel the parent view model
 * @param selectedDayPosition the selected day position to use
 * @param schedulePosition the position of schedule
 */
internal class SlotsAdapter(
    private val viewModel: ScheduleViewModel,
    private val selectedDayPosition: Int,
    private val schedulePosition: Int
) : BaseAdapter<SlotsAdapter.ViewHolder>() {

    /**
     * Runs once per instance; with the empty view disabled, a day with zero slots shows nothing
     * instead of a placeholder.
     */
    init {
        disableAnimations()
        disableEmptyView()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowScheduleSlotBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // A count of zero yields an empty list, and bind is never called.
        return viewModel.getSlotCountBy(selectedDayPosition, schedulePosition)
    }

    /**
     * The view holder for slots adapter
     *
     * @param binding the view data binding
     */
    internal inner class ViewHolder(binding: RowScheduleSlotBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = this.viewDataBinding as RowScheduleSlotBinding
            // Both the day and the schedule indices are fixed at construction, so this adapter
            // always lists the slots of one schedule on one day.
            binding.slot = viewModel.getSlotBy(selectedDayPosition, schedulePosition, position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
