/*
 * RecyclerView adapter that reads its row count and each row's statistic straight from
 * AdminHomeViewModel rather than holding its own list. Each row shows its value through data
 * binding.
 */
package com.dratelin.home.admin.contentstatistic

import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowContentStatisticsBinding

class AdminHomeContentStatisticsAdapter(private val viewModel: AdminHomeViewModel) : BaseAdapter<AdminHomeContentStatisticsAdapter.ViewHolder>() {

    init {
        disableAnimations()
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Fails with a null pointer exception if the inflater from BaseAdapter has not been set
        // when a row is created.
        return ViewHolder(RowContentStatisticsBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // The count is read from the view model on every call, so it follows whatever the view
        // model currently holds.
        return viewModel.getContentStatisticsCount()
    }

    inner class ViewHolder(private val binding: RowContentStatisticsBinding) : BaseBindingViewHolder(binding) {
        private val imageViewContentStatisticIcon :ImageView? = itemView.findViewById(R.id.image_view_row_content_statistic_icon)
        private val cardViewContentStatistic :CardView? = itemView.findViewById(R.id.card_view_row_content_statistic)
        override fun bind(position: Int) {
            // Rows are fetched by adapter position, so position N shows the view model's Nth
            // statistic.
            binding.statistics = viewModel.getContentStatistic(position)
            // Forces the binding to apply now, so the recycled row shows the new statistic before
            // it is measured and drawn.
            binding.executePendingBindings()
        }
    }
}
