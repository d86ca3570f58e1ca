/*
 * Shows the school ambassadors list in a RecyclerView by reading straight from the shared
 * AdminHomeViewModel. Both the row count and the item for each position come from it, so the
 * adapter keeps no copy of the list. Each row is inflated with data binding and bound by its
 * position.
 */
package com.dratelin.home.admin.schoolambassadors

import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowSchoolAmbassadorBinding

class AdminHomeSchoolAmbassadorsAdapter(private val viewModel: AdminHomeViewModel) : BaseAdapter<AdminHomeSchoolAmbassadorsAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowSchoolAmbassadorBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount() = viewModel.getSchoolAmbassadorsCount()

    inner class ViewHolder(binding: RowSchoolAmbassadorBinding) :
        BaseBindingViewHolder(binding) {

        private val imageViewContentStatisticIcon: ImageView? = itemView.findViewById(R.id.image_view_row_content_statistic_icon)
        private val cardViewContentStatistic: CardView? = itemView.findViewById(R.id.card_view_row_content_statistic)
        override fun bind(position: Int) {
            (viewDataBinding as RowSchoolAmbassadorBinding).schoolAmbassador =
                viewModel.getSchoolAmbassador(position)

            // Applies the new binding at once rather than on the next frame, so a recycled row
            // never draws the previous ambassador's data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
