/*
 * Binds the schools from the view model into rows of a paging adapter, giving each row its school
 * item and the currently selected school id. A row's optional sub-schools button forwards taps to
 * the base adapter's item click listener with that row's current position.
 */
package com.dratelin.schools

import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.schools.databinding.RowSchoolBinding

/**
 * Schools adapter.
 *
 * @param viewModel the view model to use.
 */
internal class SchoolsAdapter(
    private val viewModel: SchoolsViewModel
) : BasePagingAdapter<SchoolsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSchoolBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSchoolsCount()
    }

    /**
     * View holder for schools adapter.
     *
     * @param binding the view data binding
     */
    internal inner class ViewHolder(binding: RowSchoolBinding) : BaseBindingViewHolder(binding) {

        private val buttonSubSchools: Button? = itemView.findViewById(R.id.button_row_school_sub_schools)

        override fun bind(position: Int) {
            val binding = this.viewDataBinding as RowSchoolBinding
            binding.switchSchoolsItem = viewModel.getSchool(position)
            binding.selectedSchoolId = viewModel.getSelectedSchoolId()
            viewDataBinding?.executePendingBindings()
            // The listener is set again on every bind, and it reads adapterPosition when clicked
            // rather than the bound position, so it follows items that moved since binding.
            buttonSubSchools?.setOnClickListener {

                // NO_POSITION means the holder is detached or awaiting a layout update, so such
                // taps are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    getOnItemClickListener()?.invoke(it, adapterPosition)
                }
            }
        }
    }
}
