/*
 * Supplies a single-selection list of week days whose count and labels come from the schedule view
 * model. Each row's binding receives the selected position, the row's own position and the day
 * text, and pending bindings run at once so the row is filled before it is drawn.
 */
package com.dratelin.schedule.days

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseSingleSelectionAdapter
import com.dratelin.schedule.ScheduleViewModel
import com.dratelin.schedule.databinding.RowScheduleWeekDayBinding

/**
 * Adapter for schedule days.
 *
 * @param viewModel the parent view model.
 */
internal class DaysAdapter(
    private val viewModel: ScheduleViewModel
) : BaseSingleSelectionAdapter<DaysAdapter.ViewHolder>() {

    init {
        // Selects the first day before any row binds, so position 0 starts as the selection.
        setSelectedPosition(0)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowScheduleWeekDayBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.daysCount
    }

    /**
     * The view holder class for schedule days adapter.
     *
     * @param binding the view data binding
     */
    internal inner class ViewHolder(
        binding: RowScheduleWeekDayBinding
    ) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = this.viewDataBinding as RowScheduleWeekDayBinding
            binding.selectedPosition = getSelectedPosition()
            binding.currentPosition = position
            binding.text = viewModel.getDay(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
