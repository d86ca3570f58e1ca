/*
 * Lists the work experience entries of one public profile: getItemsCount gives the entry count,
 * getViewHolder inflates a row binding, and bind hands the entry at the row's position to that
 * binding.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.WorkListRowItemBinding

class WorkExpPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<WorkExpPublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = WorkListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binder)
    }

    /**
     * Inner, so bind reads the same publicProfileData that also sets the item count.
     */
    inner class ViewHolder(binding: WorkListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as WorkListRowItemBinding

            val workExp = publicProfileData?.profile?.workExperience?.get(position)

            binding.workexp = workExp

            // Applies workexp at once rather than on the next frame, so a reused row does not show
            // its previous entry.
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getItemsCount(): Int {
        return publicProfileData?.profile?.workExperience?.size!!
    }
}
