/*
 * Supplies the rows of a paged semester list from the view model alone: the count comes from it,
 * and each row looks up its semester by position plus the selected semester id, so the rows always
 * show the view model's current list.
 */
package com.dratelin.switchsemester

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.switchsemester.databinding.RowSwitchSemstersBinding

/**
 * Adapter to list the semesters the user can switch to.
 *
 * @property viewModel The view model for the fragment.
 */
internal class SwitchSemesterAdapter(private val viewModel: SwitchSemesterViewModel) :
    BasePagingAdapter<SwitchSemesterAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSwitchSemstersBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSwitchSemesterListCount()
    }

    inner class ViewHolder(binding: RowSwitchSemstersBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSwitchSemstersBinding
            binding.switchSemesterItem = viewModel.getSemester(position)
            binding.selectedSemesterId = viewModel.getSelectedSemesterId()
            // Applies the new values at once rather than on the next frame, so a recycled row
            // never briefly shows its previous semester.
            viewDataBinding?.executePendingBindings()
        }
    }
}
