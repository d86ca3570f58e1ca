/*
 * Supplies attachment rows of one type, drawn with the digital library row layout, with the count
 * and items read from the view model by type. Each bind wires the like and rate areas to
 * onItemClicked. It then binds the item with a background colour taken from its position.
 */
package com.dratelin.courses.details.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.utils.android.getBackgroundColorBasedOn
import com.dratelin.courses.details.CourseDetailsViewModel
import com.dratelin.digitallibrary.R
import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBinding

class AttachmentsAdapter(
    type: String,
    private val viewModel: CourseDetailsViewModel
) : CourseDetailsAdapter<AttachmentsAdapter.ViewHolder>(type) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): AttachmentsAdapter.ViewHolder {
        // The !! throws NullPointerException if the inherited inflater has not been set yet.
        val binding = RowDigitalLibraryBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getAttachmentsCountBy(type)
    }

    inner class ViewHolder(binding: RowDigitalLibraryBinding) : BaseBindingViewHolder(binding) {

        private val linearLayoutLike: View? =
            itemView.findViewById(R.id.linear_layout_row_digital_library_like)

        private val linearLayoutRate: View? =
            itemView.findViewById(R.id.linear_layout_row_digital_library_rate)

        override fun bind(position: Int) {
            linearLayoutLike?.setOnClickListener {
                // Clicks on a row that is no longer in the adapter, with adapterPosition
                // NO_POSITION, are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }

            linearLayoutRate?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }

            val binding = viewDataBinding as RowDigitalLibraryBinding
            binding.library = viewModel.getAttachmentBy(type, position)
            // The colour depends on the row's position, not on the item, and it is set on the
            // bound item before executePendingBindings reads it.
            binding.library?.backgroundColor = getBackgroundColorBasedOn(position)
            binding.executePendingBindings()
        }
    }
}
