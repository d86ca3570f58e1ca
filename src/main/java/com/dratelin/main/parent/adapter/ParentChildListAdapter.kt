/*
 * Shows the parent's children in a paged list: the base adapter asks for a holder and the row
 * count, and each holder reads its child from the view model at bind time, so the list size and
 * the row contents come from the same source.
 */
package com.dratelin.main.parent.adapter

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.main.databinding.RowParentChildListBinding
import com.dratelin.main.parent.ParentChildViewModel

/**
 * The adapter that displays the list of the parent's children.
 * @param viewModel the [ParentChildViewModel] which provides the children.
 */
class ParentChildListAdapter(
    private val viewModel: ParentChildViewModel
) : BasePagingAdapter<ParentChildListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inherited inflater must be set before any row is created, because the !! throws on
        // null; passing false lets the RecyclerView attach the row itself.
        return ViewHolder(RowParentChildListBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getChildListCount()
    }

    inner class ViewHolder(binding: RowParentChildListBinding) : BaseBindingViewHolder(binding) {

        /**
         * Sets the row's child and runs the pending bindings at once, so a reused row does not
         * show the previous child's data until the next frame.
         */
        override fun bind(position: Int) {
            (viewDataBinding as RowParentChildListBinding).child = viewModel.getChild(position)
            viewDataBinding?.executePendingBindings()
        }
    }

}
