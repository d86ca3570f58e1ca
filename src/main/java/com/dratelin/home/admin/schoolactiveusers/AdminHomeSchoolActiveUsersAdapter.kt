/*
 * Shows the school's active users as a list whose rows and count come straight from the shared
 * AdminHomeViewModel rather than from a list held by the adapter. Each row inflates its
 * data-binding layout and gets its user object bound by position, so the adapter reflects whatever
 * the view model holds whenever it is attached or rebound.
 */
package com.dratelin.home.admin.schoolactiveusers

import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowSchoolActiveUserBinding

class AdminHomeSchoolActiveUsersAdapter(private val viewModel: AdminHomeViewModel):
        BaseAdapter<AdminHomeSchoolActiveUsersAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSchoolActiveUserBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count is read from the view model on each call, so the list changes as soon as the
     * view model's data does.
     */
    override fun getItemsCount(): Int {
        return viewModel.getSchoolActiveusersCount()
    }

    inner class ViewHolder(binding: RowSchoolActiveUserBinding) : BaseBindingViewHolder(binding) {

        private val imageViewContentStatisticIcon = itemView.findViewById<ImageView>(R.id.image_view_row_content_statistic_icon)
        private val cardViewContentStatistic = itemView.findViewById<CardView>(R.id.card_view_row_content_statistic)

        /**
         * Sets the row's bound user for this position and forces the binding to apply now, so a
         * recycled row never shows the previous user.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowSchoolActiveUserBinding).topScoresSchool = viewModel.getSchoolActiveUser(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
