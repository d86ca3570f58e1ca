/*
 * Binds report card rows to a RecyclerView page by page, asking the view model both for the item
 * count and for the item at each position. Each row has a download view and a view-card image, and
 * a click on either goes to the same item-click listener with the row's current adapter position.
 */
package com.dratelin.reportcards

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.reportcards.databinding.RowReportCardsBinding

class ReportCardsAdapter(
    private val viewModel: ReportCardsViewModel
) : BasePagingAdapter<ReportCardsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The layout is inflated unattached to the parent, because RecyclerView attaches the row
        // itself.
        return ViewHolder(RowReportCardsBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.reportCardsCount
    }

    inner class ViewHolder(binding: RowReportCardsBinding) : BaseBindingViewHolder(binding) {

        private val viewDownload: View? = itemView.findViewById(R.id.view_row_report_cards_download)
        private val viewReportCard: AppCompatImageView? = itemView.findViewById(R.id.image_view_row_report_cards_view)

        override fun bind(position: Int) {
            viewDownload?.setOnClickListener {
                // The position is read at click time, because a row can move after it was bound.
                // NO_POSITION means the holder has no valid position yet, so that click is
                // dropped.
                val clickPosition = adapterPosition
                if (clickPosition != RecyclerView.NO_POSITION) {
                    // The clicked View is passed on, so the one listener can tell a download click
                    // from a view click.
                    getOnItemClickListener()?.invoke(it, clickPosition)
                }
            }
            viewReportCard?.setOnClickListener {
                val clickPosition = adapterPosition
                if (clickPosition != RecyclerView.NO_POSITION) {
                    getOnItemClickListener()?.invoke(it, clickPosition)
                }
            }
            (viewDataBinding as RowReportCardsBinding).reportCardItem = viewModel.getReportCard(position)
            viewDataBinding?.executePendingBindings()
        }

    }

}
