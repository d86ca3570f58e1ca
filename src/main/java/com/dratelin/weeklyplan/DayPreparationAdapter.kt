/*
 * Lists the preparations of one week day. The day index is fixed when the adapter is built, and
 * both the row count and each row's preparation are read from WeeklyPlanViewModel with that index,
 * so showing another day needs a new adapter.
 */
package com.dratelin.weeklyplan

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.weeklyplan.databinding.RowPreparationBinding

internal class DayPreparationAdapter constructor(
    private val viewModel: WeeklyPlanViewModel,
    private val selectedDayPosition: Int
) : BaseAdapter<DayPreparationAdapter.ViewHolder>() {

    override fun getItemsCount(): Int {
        return viewModel.getWeekDayPreparationCount(selectedDayPosition)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowPreparationBinding.inflate(inflater!!, parent, false))
    }

    inner class ViewHolder(binding: RowPreparationBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            with(viewDataBinding as RowPreparationBinding) {
                // The row position counts only within the fixed day, so row 0 under day index 2
                // asks the view model for that day's first preparation.
                preparation = viewModel.getWeekDayPreparation(selectedDayPosition, position)
                executePendingBindings()
            }
        }
    }
}
