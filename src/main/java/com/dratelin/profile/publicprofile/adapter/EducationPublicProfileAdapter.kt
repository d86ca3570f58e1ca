/*
 * Lists the education entries of one public profile in read-only form: each view holder hides the
 * row's edit icon and then binds the education at its position, while the row count follows the
 * profile's educations list.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.R
import com.dratelin.profile.databinding.EducationListRowItemBinding

internal class EducationPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<EducationPublicProfileAdapter.ViewHolder>() {

    inner class ViewHolder(binding: EducationListRowItemBinding) : BaseBindingViewHolder(binding) {
        /**
         * findViewById returns null if the row layout has no view with this id, so this field is
         * only used through a safe call.
         */
        private val editImageView = itemView.findViewById<ImageView>(R.id.profile_skill_edit)
        override fun bind(position: Int) {
            editImageView?.isVisible = false
            val binding = viewDataBinding as EducationListRowItemBinding
            binding.education = publicProfileData?.profile?.educations?.get(position)
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            EducationListRowItemBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // Throws NullPointerException via !! when the wrapper, profile or educations list is null.
        return publicProfileData?.profile?.educations?.size!!
    }
}
