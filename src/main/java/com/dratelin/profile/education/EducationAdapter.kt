/*
 * Recycler adapter whose rows come from EducationViewModel. Both the count and each row's
 * education are read from the view model when needed, so the adapter holds no list of its own.
 */
package com.dratelin.profile.education

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.profile.databinding.EducationListRowItemBinding

internal class EducationAdapter(private val viewModel: EducationViewModel) :
    BaseAdapter<EducationAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The !! throws if inflater is null.
        val viewDataBinding = EducationListRowItemBinding.inflate(
            inflater!!,
            parent, false
        )
        return ViewHolder(viewDataBinding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getEducationsCount()
    }

    /**
     * The view model removes the entry before the notify, so the count RecyclerView reads
     * afterwards is already one smaller.
     */
    fun removeItem(position: Int) {
        viewModel.removeFromList(position)
        notifyItemRemoved(position)
    }

    inner class ViewHolder(binding: EducationListRowItemBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val dataBinding = viewDataBinding as EducationListRowItemBinding
            dataBinding.education = viewModel.getEducation(position)
            // This applies the new education right away, so a recycled row never shows its old
            // data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
