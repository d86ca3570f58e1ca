/*
 * Renders the VCR list rows for the student screen, reading each row's item from the shared
 * VcrViewModel by position. Rows use the common RowVcrBinding layout but hide its more-actions
 * area and attach no click handling, so a student can only view entries.
 */
package com.calrolix.vcr.student

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import com.calrolix.vcr.R
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrViewModel
import com.calrolix.vcr.databinding.RowVcrBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.prefs.Prefs

class VcrStudentAdapter (

        private val viewModel: VcrViewModel,
        private val prefs: Prefs

) : VcrAdapter<VcrStudentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is supplied by VcrAdapter; the !! throws if rows are created before it is set.
        val binding = RowVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getVcrCount()
    }


    inner class ViewHolder(binding: RowVcrBinding) : BaseBindingViewHolder(binding) {
        private val relativeLayoutMore: RelativeLayout? = itemView.findViewById(R.id.relative_layout_row_vcr_more)
        private val vcrButton: Button? = itemView.findViewById(R.id.text_view_row_vcr_lunch_button)

        init {
            relativeLayoutMore?.visibility = View.GONE
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowVcrBinding
            binding.vcrItem = viewModel.getVcr(position)
            // Applying the binding at once keeps a recycled row from briefly showing the previous
            // item.
            viewDataBinding?.executePendingBindings()
        }
    }

}
