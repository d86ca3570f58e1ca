/*
 * Lists the badges of one public profile: the row count is the size of the profile's badge list,
 * and each view holder binds the badge at its position into an inflated row binding.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.BadgeListRowItemBinding

internal class BadgePublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<BadgePublicProfileAdapter.ViewHolder>() {

    inner class ViewHolder(binding: BadgeListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as BadgeListRowItemBinding
            binding.badge = publicProfileData?.profile?.badges?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            BadgeListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The !! throws NullPointerException if the wrapper, its profile or the badge list is
        // null; an empty list gives zero rows.
        return publicProfileData?.profile?.badges?.size!!
    }
}
