/*
 * Shows the school group active users in a RecyclerView, taking the row count and each row's item
 * from the shared AdminHomeViewModel rather than from a list of its own. Each row is inflated with
 * data binding, and the item for its position is set on the binding's topScoresSchoolGroup
 * variable.
 */
package com.dratelin.home.admin.schoolgroupactiveusers

import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowSchoolGroupActiveUserBinding

class AdminHomeSchoolGroupActiveUsersAdapter(private val viewModel: AdminHomeViewModel) : BaseAdapter<AdminHomeSchoolGroupActiveUsersAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowSchoolGroupActiveUserBinding.inflate(inflater!!, parent, false))
    }

    /**
     * The count is read from the view model on every call, so it always matches what
     * getSchoolGroupActiveUser can return.
     */
    override fun getItemsCount() = viewModel.getSchoolGroupActiveUsersCount()

    inner class ViewHolder(binding: RowSchoolGroupActiveUserBinding) :
        BaseBindingViewHolder(binding) {

        private val imageViewContentStatisticIcon: ImageView? = itemView.findViewById(R.id.image_view_row_content_statistic_icon)
        private val cardViewContentStatistic: CardView? = itemView.findViewById(R.id.card_view_row_content_statistic)

        override fun bind(position: Int) {
            (viewDataBinding as RowSchoolGroupActiveUserBinding).topScoresSchoolGroup =
                viewModel.getSchoolGroupActiveUser(position)
            // Forces the binding to apply now so that recycled rows show the new item straight
            // away.
            viewDataBinding?.executePendingBindings()
        }
    }
}
