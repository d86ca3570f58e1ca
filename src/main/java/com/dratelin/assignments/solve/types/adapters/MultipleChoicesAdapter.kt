package com.dratelin.assignments.solve.types.adapters

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowAnswerRadioButtonBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.assignments.SelectableChoice

class MultipleChoicesAdapter(private val choices: List<SelectableChoice>?) :

    BaseAdapter<MultipleChoicesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAnswerRadioButtonBinding.inflate(
                inflater ?: throw NullPointerException(),
             parent,
             false
        )
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return choices?.size ?: 0
    }

    inner class ViewHolder(binding: RowAnswerRadioButtonBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding: RowAnswerRadioButtonBinding = viewDataBinding as RowAnswerRadioButtonBinding
            binding.choice = choices?.get(position)
            binding.position = position
            viewDataBinding?.executePendingBindings()
        }

    }

    /**
     * Single choice: every other choice is cleared first, then the given one is toggled, so
     * picking the already selected choice again leaves none selected. A position outside the list,
     * as the -1 of a cleared draft's answer "0", leaves none selected.
     */
    fun setSelectedPosition(position: Int) {
        choices?.forEachIndexed { index, choice ->
            if (position!=index)
            {
                choice.selected=false
            }
        }
        choices?.getOrNull(position)?.toggle()
    }

}
