/*
 * Shows schools from SubSchoolsViewModel in a paging RecyclerView. Each row is bound by position
 * to a school and to the currently selected school id. A tap on a row's sub-schools button is
 * passed to the adapter's item click listener. The item count is also read from the view model, so
 * the adapter keeps no list of its own.
 */
package com.dratelin.schools.sub

import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.schools.R
import com.dratelin.schools.databinding.RowSchoolBinding

class SubSchoolsAdapter(
    private val viewModel: SubSchoolsViewModel
) : BasePagingAdapter<SubSchoolsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): SubSchoolsAdapter.ViewHolder {
        val binding = RowSchoolBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowSchoolBinding) : BaseBindingViewHolder(binding) {

        private val buttonSubSchools =
            itemView.findViewById<Button>(R.id.button_row_school_sub_schools)

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSchoolBinding
            binding.switchSchoolsItem = viewModel.getSchool(position)
            binding.selectedSchoolId = viewModel.getSelectedSchoolId()
            // Binding immediately keeps a recycled row from briefly showing the school it held
            // before.
            binding.executePendingBindings()

            buttonSubSchools?.setOnClickListener {
                // The position is read at click time, not at bind time, because rows can move
                // after binding; it is NO_POSITION while the row is being removed or laid out.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    getOnItemClickListener()?.invoke(it, adapterPosition)
                }
            }
        }
    }

    override fun getItemsCount(): Int {
        return viewModel.getSchoolCount()
    }
}
