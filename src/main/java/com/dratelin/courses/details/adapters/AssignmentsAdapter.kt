/*
 * Supplies course-detail rows for assignments of one type. The row count and each row's item come
 * from the view model, filtered by the type string given to the constructor. Each view holder
 * looks up its two buttons and its menu icon once. On every bind it re-attaches click listeners
 * that pass the tapped view and the holder to onItemClicked. It then fills the item and
 * current-role binding variables.
 */
package com.dratelin.courses.details.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowAssignmentsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.details.CourseDetailsViewModel
import com.google.android.material.button.MaterialButton

class AssignmentsAdapter(
    type: String,
    private val viewModel: CourseDetailsViewModel
) : CourseDetailsAdapter<AssignmentsAdapter.ViewHolder>(type) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inherited inflater must be set before rows are created; the !! throws
        // NullPointerException while it is null.
        val binding = RowAssignmentsBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The count is per type, so getAssignmentBy(type, position) in bind must accept every
        // position from 0 up to this value minus one.
        return viewModel.getAssignmentsCountBy(type)
    }

    inner class ViewHolder(binding: RowAssignmentsBinding) : BaseBindingViewHolder(binding) {

        private var viewAssignment: MaterialButton? = null
        private var startAssignment: MaterialButton? = null

        private var imageViewDetailsMenu: ImageView? = null

        /**
         * The views are looked up once per holder; a missing id gives null, and the ?. calls in
         * bind then skip that view.
         */
        init {
            viewAssignment = itemView.findViewById(R.id.button_row_assignment_second_action)
            startAssignment = itemView.findViewById(R.id.button_row_assignment_action)
            imageViewDetailsMenu =
                itemView.findViewById(R.id.image_view_row_assignment_details_menu)
        }

        override fun bind(position: Int) {
            viewAssignment?.setOnClickListener {
                // A click can arrive after the row was removed, when adapterPosition is
                // NO_POSITION; such clicks are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }

            startAssignment?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }

            imageViewDetailsMenu?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(it, this)
                }
            }
            // The cast holds because getViewHolder only builds holders from a
            // RowAssignmentsBinding.
            val binding = viewDataBinding as RowAssignmentsBinding
            binding.assignmentsItem = viewModel.getAssignmentBy(type, position)
            binding.currentRole = viewModel.getCurrentRole()
            // This applies the new values at once, so a recycled row does not briefly show its
            // previous assignment.
            binding.executePendingBindings()
        }
    }
}
