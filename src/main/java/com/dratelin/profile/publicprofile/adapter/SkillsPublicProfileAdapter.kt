/*
 * Lists the skills of one public profile: the row count is the size of the profile's skills list,
 * and each view holder binds the skill at its position into an inflated row binding.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.SkillsListRowItemBinding

internal class SkillsPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<SkillsPublicProfileAdapter.ViewHolder>() {

    inner class ViewHolder(binding: SkillsListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as SkillsListRowItemBinding
            binding.skills = publicProfileData?.profile?.skills?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SkillsListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The !! throws NullPointerException when the wrapper, profile or skills list is null; an
        // empty list yields no rows.
        return publicProfileData?.profile?.skills?.size!!
    }
}
