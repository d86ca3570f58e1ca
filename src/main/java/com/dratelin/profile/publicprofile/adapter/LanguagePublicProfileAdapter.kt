/*
 * Lists the languages of one public profile: the row count is the size of the profile's languages
 * list, and each view holder binds the language at its position into an inflated row binding.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.LanguagesListRowItemBinding

internal class LanguagePublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<LanguagePublicProfileAdapter.ViewHolder>() {

    inner class ViewHolder(binding: LanguagesListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as LanguagesListRowItemBinding
            binding.language = publicProfileData?.profile?.languages?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LanguagesListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return publicProfileData?.profile?.languages?.size!!
    }
}
