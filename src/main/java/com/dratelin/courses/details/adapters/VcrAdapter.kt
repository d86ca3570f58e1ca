/*
 * Supplies VCR rows from the view model, not filtered by type. Each bind changes the visibility of
 * the more icon and the launch button by the viewer's role. It then wires the more icon to
 * onItemClicked and binds the item.
 */
package com.dratelin.courses.details.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import com.calrolix.vcr.R
import com.calrolix.vcr.databinding.RowVcrBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.details.CourseDetailsViewModel

class VcrAdapter(
    type: String,
    private val viewModel: CourseDetailsViewModel
) : CourseDetailsAdapter<VcrAdapter.ViewHolder>(type) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws NullPointerException if the inherited inflater is still null.
        val binding = RowVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getVcrsCount()
    }

    inner class ViewHolder(binding: RowVcrBinding) : BaseBindingViewHolder(binding) {

        private var imageViewMore: ImageView? = itemView.findViewById(R.id.image_view_row_vcr_more)
        private var vcrButton: Button? = itemView.findViewById(R.id.text_view_row_vcr_lunch_button)

        override fun bind(position: Int) {
            // Each visibility branch only sets one direction; when its condition is false the view
            // keeps the state from the layout or from an earlier bind. Students and parents lose
            // the more icon.
            if (viewModel.isStudent() || viewModel.isParentRole()) {
                imageViewMore?.visibility = View.GONE
            }
            // Every role except parent has the launch button made visible; for a parent it keeps
            // its existing visibility.
            if (!viewModel.isParentRole()) {
                vcrButton?.visibility = View.VISIBLE
            }
            imageViewMore?.setOnClickListener {
                // Clicks that arrive after the row has left the adapter, with adapterPosition
                // NO_POSITION, are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }

            val binding = viewDataBinding as RowVcrBinding
            binding.vcrItem = viewModel.getVcrBy(position)
            binding.executePendingBindings()
        }
    }
}
