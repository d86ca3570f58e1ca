/*
 * Shows one of three profile lists held by SkillsViewModel, picked by the type code given at
 * construction (0, 1 or 2). getItemsCount and ViewHolder.bind switch on that same code, so the row
 * count and the row contents always come from the same list. removeItem deletes through the view
 * model first and only then reports the removal.
 */
package com.dratelin.profile.skill

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.profile.databinding.SkillListRowItemBinding

/**
 * @see BaseAdapter
 * This adapter works for 3 types of views => Skills / Languages / Interests
 */
class SkillsAdapter constructor(
    private val viewModel: SkillsViewModel,
    private val type: Int
) : BaseAdapter<SkillsAdapter.ViewHolder>() {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = this.inflater
        // The inflater comes from the base adapter, and the !! throws if it is still null when a
        // holder is needed; false leaves attaching the row to the parent.
        val binding = SkillListRowItemBinding.inflate(
            inflater!!,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * A type outside 0–2 gives zero rows, so bind is not reached for an unknown type.
     */
    override fun getItemsCount(): Int {
        // 0 = skills, 1 = languages, 2 = interests
        return when (type) {
            0 -> viewModel.getSkillsCount()
            1 -> viewModel.getLanguagesCount()
            2 -> viewModel.getInterestsCount()
            else -> 0
        }
    }

    inner class ViewHolder constructor(binding: SkillListRowItemBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            // This cast holds because getViewHolder only builds holders from
            // SkillListRowItemBinding.
            val listRowBinding = viewDataBinding as SkillListRowItemBinding
            when (type) {
                0 -> {
                    // Safe calls set both fields to null if there is no item at this position.
                    listRowBinding.skill = viewModel.getSkill(position)?.skill
                    listRowBinding.details = viewModel.getSkill(position)?.skillLevel
                }
                1 -> {
                    listRowBinding.skill = viewModel.getLanguage(position)?.language
                    listRowBinding.details = viewModel.getLanguage(position)?.proficiency
                }
                2 -> {
                    listRowBinding.skill = viewModel.getInterest(position)?.interest
                    listRowBinding.details = viewModel.getInterest(position)?.description
                }
            }
            // Applies the new values at once, so a reused row does not briefly show old data.
            viewDataBinding?.executePendingBindings()
        }
    }

    fun removeItem(position: Int){
        // The list shrinks before the notification, so the count matches it; for example, removing
        // position 1 of 3 skills leaves 2.
        viewModel.removeFromList(position,type)
        notifyItemRemoved(position)
    }
}
