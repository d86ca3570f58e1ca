/*
 * Feeds assignment rows to a paging RecyclerView, taking the item count and each row's assignment
 * and role from AssignmentsViewModel. Each holder caches its two action buttons and its menu icon.
 * On every bind it wires all three to the base class's onItemClicked, passing the clicked view and
 * the holder, then sets the binding variables.
 */
package com.dratelin.assignments

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.databinding.RowAssignmentsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.google.android.material.button.MaterialButton

class AssignmentsAdapter(
        private val viewModel: AssignmentsViewModel
) : BasePagingAdapter<AssignmentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is force-unwrapped, so it must be set by the base class before any holder
        // is created, or this throws.
        val binding = RowAssignmentsBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.assignmentsCount
    }

    inner class ViewHolder(binding: RowAssignmentsBinding) : BaseBindingViewHolder(binding) {

        private var viewAssignment: MaterialButton? =
            itemView.findViewById(R.id.button_row_assignment_second_action)
        private var startAssignment: MaterialButton? =
            itemView.findViewById(R.id.button_row_assignment_action)
        private var imageViewDetailsMenu: ImageView? =
            itemView.findViewById(R.id.image_view_row_assignment_details_menu)

        override fun bind(position: Int) {
            // The teacher's actions menu (recall, delete, edit, questions) shows on the teacher's rows only.
            imageViewDetailsMenu?.visibility = if (viewModel.isTeacher()) android.view.View.VISIBLE else android.view.View.GONE
            viewAssignment?.setOnClickListener {
                // Clicks are ignored while the holder has no adapter position, for example after
                // its item was removed and before layout runs again.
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
            (viewDataBinding as RowAssignmentsBinding).apply {
                assignmentsItem = viewModel.getAssignment(position)
                currentRole = viewModel.currentRole
            }
            // The bindings are applied right away, so a recycled row never shows the previous
            // item's data for a frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
