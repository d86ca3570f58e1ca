/*
 * Shows one check box row per SelectableChoice, and setSelectedPosition flips just the given
 * choice, so any number can be selected at once.
 */
package com.dratelin.assignments.solve.types.adapters

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowAnswerCheckBoxBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.assignments.SelectableChoice

class MultipleSelectAdapter(private val choices: List<SelectableChoice>?) :

    BaseAdapter<MultipleSelectAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAnswerCheckBoxBinding.inflate(
                inflater ?: throw NullPointerException(),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return choices?.size ?: 0
    }

    inner class ViewHolder(binding: RowAnswerCheckBoxBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding: RowAnswerCheckBoxBinding = viewDataBinding as RowAnswerCheckBoxBinding
            binding.choice = choices?.get(position)
            binding.position = position
            viewDataBinding?.executePendingBindings()
        }

    }

    fun setSelectedPosition(position: Int) {
        // Other choices are left as they are; calling twice with the same position undoes the
        // first call, and a position outside the list throws.
        choices?.get(position)?.toggle()

    }
}
