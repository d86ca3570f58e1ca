/*
 * Shows the view model's courses in a RecyclerView. The row count and each row's course are read
 * from the view model when needed, so the adapter keeps no list of its own.
 */
package com.dratelin.courses

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.databinding.RowCoursesBinding

internal class CoursesAdapter(

    private val viewModel: CoursesViewModel

) : BaseAdapter<CoursesAdapter.ViewHolder>() {

    override fun getItemsCount(): Int {
        return viewModel.coursesCount
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): CoursesAdapter.ViewHolder {
        // Relies on the base adapter's inflater being set by the time rows are created, because
        // the !! throws otherwise.
        val binding = RowCoursesBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Class that holds the views for every row in the list.
     *
     * @param binding the data binding of the row.
     */
    inner class ViewHolder(binding: RowCoursesBinding) : BaseBindingViewHolder(binding) {

        /**
         * @inheritDoc
         */
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowCoursesBinding
            binding.course = viewModel.getCourse(position)
            // Applies the new course at once rather than on the next frame, so a recycled row does
            // not briefly show its previous course.
            viewDataBinding?.executePendingBindings()
        }
    }
}
