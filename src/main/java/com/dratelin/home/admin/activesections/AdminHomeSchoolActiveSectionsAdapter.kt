/*
 * Lists the school's active sections in a RecyclerView without keeping its own list: the count and
 * each row's item are read from AdminHomeViewModel whenever the RecyclerView asks. Each row is a
 * data-bound layout whose variable is set per position.
 */
package com.dratelin.home.admin.activesections

import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.databinding.RowSchoolActiveSectionBinding

internal class AdminHomeSchoolActiveSectionsAdapter(
    private val viewModel: AdminHomeViewModel
) : BaseAdapter<AdminHomeSchoolActiveSectionsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is force-unwrapped, so BaseAdapter must have set it before view holders are
        // created; a null inflater throws here.
        val binding = RowSchoolActiveSectionBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count is read at call time, so it follows whatever the view model holds when the
     * RecyclerView asks.
     */
    override fun getItemsCount(): Int = viewModel.getSchoolActiveSectionCount()

    internal inner class ViewHolder(binding: RowSchoolActiveSectionBinding) :
        BaseBindingViewHolder(binding) {
        private val imageViewContentStatisticIcon: ImageView? = itemView
            .findViewById(R.id.image_view_row_content_statistic_icon)
        private val cardViewContentStatistic: CardView? = itemView
            .findViewById(R.id.card_view_row_content_statistic)

        override fun bind(position: Int) {
            (viewDataBinding as RowSchoolActiveSectionBinding).activeSection = viewModel.getSchoolActiveSection(position)
            // Applying pending bindings right away makes the row show the new section before it is
            // laid out, not on a later frame.
            viewDataBinding?.executePendingBindings()

        }
    }
}
