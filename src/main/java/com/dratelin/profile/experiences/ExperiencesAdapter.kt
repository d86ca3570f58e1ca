/*
 * Builds one data-bound row per experience held by the view model, reading each item by position.
 * Removing a row deletes it from the view model before telling the list.
 */
package com.dratelin.profile.experiences

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.profile.databinding.ExperiencesListRowItemBinding

class ExperiencesAdapter(
    private val viewModel: ExperiencesViewModel
) : BaseAdapter<ExperiencesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ExperiencesListRowItemBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getExperiencesCount()
    }

    inner class ViewHolder(binding: ExperiencesListRowItemBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as ExperiencesListRowItemBinding
            binding.experiences = viewModel.getExperience(position)
            // Applies the binding at once, so the row shows this position's experience before it
            // is laid out.
            viewDataBinding?.executePendingBindings()
        }
    }

    fun removeItem(position: Int) {
        // The view model's list must shrink before notifyItemRemoved, or the item count would not
        // match the removal the list is told about.
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }
}
