package com.dratelin.announcements

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratelin.announcements.databinding.RowAnnouncementsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

/**
 * Represents the [AnnouncementsAdapter], this will be used as the recycler view adapter
 * for showing the announcements list.
 *
 * @property viewModel The instance of [AnnouncementsViewModel] class.
 */
class AnnouncementsAdapter(
        private val viewModel: AnnouncementsViewModel
) : BasePagingAdapter<AnnouncementsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws if the base adapter has not yet provided an inflater, since a row cannot be built
        // without one.
        val inflater = inflater ?: throw NullPointerException()
        val binding = RowAnnouncementsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getAnnouncementCount()
    }

    /**
     * Represents the inner class [ViewHolder], this will represents the view holder for row announcements.
     *
     * @param binding The view data binding instance.
     */
    inner class ViewHolder(binding: RowAnnouncementsBinding) : BaseBindingViewHolder(binding) {

        /**
         * A missing item binds a null announcement rather than failing, so rows beyond the loaded
         * data render empty.
         */
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowAnnouncementsBinding
            val item = viewModel.getAnnouncement(position)
            binding.setAnnouncemetItem(item?.announcement)
            // Executing the bindings now keeps a recycled row from briefly showing the previous
            // item's data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
