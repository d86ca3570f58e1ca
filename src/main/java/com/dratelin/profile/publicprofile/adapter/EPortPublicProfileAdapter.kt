/*
 * Lists the e-portfolio entries of one public profile: the row count is the size of the profile's
 * ePortfolio list, and each view holder binds the entry at its position into an inflated row
 * binding.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.EportListRowItemBinding

internal class EPortPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<EPortPublicProfileAdapter.ViewHolder>() {

    inner class ViewHolder(binding: EportListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as EportListRowItemBinding
            // The entry is looked up in the wrapper on every bind, so each row shows whatever the
            // list holds at that position at bind time.
            binding.eport = publicProfileData?.profile?.ePortfolio?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            EportListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return publicProfileData?.profile?.ePortfolio?.size!!
    }
}
