/*
 * RecyclerView adapter that keeps no list of its own. The item count and each row's question are
 * read from the view model whenever they are needed. Each row is bound through data binding.
 */
package com.dratelin.teacher

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowQuestionsListBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class QuestionsListAdapter(
    private val viewModel: QuestionsListViewModel
) : BaseAdapter<BaseBindingViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowQuestionsListBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getQuestionsCount()
    }

    inner class ViewHolder(binding: RowQuestionsListBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            (viewDataBinding as RowQuestionsListBinding).apply {
                question = viewModel.getQuestion(position)
                // Binding is applied at once rather than on the next frame, so a reused row never
                // briefly shows the previous question.
                viewDataBinding?.executePendingBindings()
            }
        }
    }
}
