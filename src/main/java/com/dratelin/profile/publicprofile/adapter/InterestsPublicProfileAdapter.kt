/*
 * Lists the interests of one public profile: the row count is the size of the profile's interests
 * list, and each view holder binds the interest at its position into an inflated row binding.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.InterestsListRowItemBinding

internal class InterestsPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<InterestsPublicProfileAdapter.ViewHolder>() {

    inner class ViewHolder(binding: InterestsListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as InterestsListRowItemBinding
            binding.interests = publicProfileData?.profile?.interests?.get(position)
            // Applies the new binding value at once rather than on the next frame, so a recycled
            // row never shows the previous item.
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            InterestsListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return publicProfileData?.profile?.interests?.size!!
    }
}
