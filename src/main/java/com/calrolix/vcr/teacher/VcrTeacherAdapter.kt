/*
 * Renders VCR rows for the teacher screen from the VcrViewModel by position and, unlike the
 * student rows, wires the row's more icon to the adapter's item-click path so the fragment can
 * open edit and delete actions.
 */
package com.calrolix.vcr.teacher

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.vcr.R
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrViewModel
import com.calrolix.vcr.databinding.RowVcrBinding
import com.dratelin.core.adapter.BaseBindingViewHolder

class VcrTeacherAdapter(
        private val viewModel: VcrViewModel
) : VcrAdapter<VcrTeacherAdapter.ViewHolder>() {


    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowVcrBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getVcrCount()
    }


    inner class ViewHolder(binding: RowVcrBinding) : BaseBindingViewHolder(binding) {
        private val imageViewMore: ImageView? = itemView.findViewById(R.id.image_view_row_vcr_more)

        override fun bind(position: Int) {
            if (imageViewMore != null) {
                // The listener is reattached on every bind; reading adapterPosition at click time
                // skips clicks on a row that is being removed and no longer has a position.
                imageViewMore.setOnClickListener { v ->
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClicked(v, this)
                    }
                }
            }
            val binding = viewDataBinding as RowVcrBinding
            binding.vcrItem = viewModel.getVcr(position)
            viewDataBinding?.executePendingBindings()
        }


    }


}
