/*
 * Lists the view model's questions in a RecyclerView and marks one as selected. Each row binding
 * receives its question, its own position and the shared selected position, so the layout can
 * compare the two.
 */
package com.dratelin.assignments.solve

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowExamBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class QuestionsAdapter(
    private val viewModel: SolveAssignmentViewModel
) : BaseAdapter<QuestionsAdapter.ViewHolder>() {

    private var selectedPosition = 0

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = RowExamBinding.inflate(inflater!!, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemsCount(): Int {
        return viewModel.getQuestionCount()
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Rebinds every row, because both the previously selected row and the newly selected row
        // must change.
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: RowExamBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowExamBinding).apply {
                question = viewModel.getQuestion(position)
                selectedPosition = this@QuestionsAdapter.selectedPosition
                this.position = position
                viewDataBinding?.executePendingBindings()
            }
        }
    }
}
