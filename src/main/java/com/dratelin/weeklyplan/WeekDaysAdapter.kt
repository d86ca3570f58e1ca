/*
 * Lists the days of the loaded week with single selection. The count and each day's label come
 * from WeeklyPlanViewModel, and every row is bound with both the selected position and its own
 * position so the layout binding can compare them.
 */
package com.dratelin.weeklyplan

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BaseSingleSelectionAdapter
import com.dratelin.weeklyplan.databinding.RowWeekDayBinding

internal class WeekDaysAdapter constructor(
    private val viewModel: WeeklyPlanViewModel
) : BaseSingleSelectionAdapter<WeekDaysAdapter.ViewHolder>() {

    init {
        // Index 0 is preselected because the fragment reads the selection right after creating
        // this adapter, so the first day's preparations show first.
        setSelectedPosition(0)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowWeekDayBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getWeekDaysCount()
    }

    inner class ViewHolder(binding: RowWeekDayBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            with(viewDataBinding as RowWeekDayBinding) {
                // The qualified receiver makes the adapter, not the binding inside with(), supply
                // the selection.
                selectedPosition = this@WeekDaysAdapter.getSelectedPosition()
                currentPosition = position
                // If the view model has no day for this position, the text becomes null instead of
                // the bind throwing.
                text = viewModel.getWeekDay(position)?.weekDay

                executePendingBindings()
            }
        }
    }
}
