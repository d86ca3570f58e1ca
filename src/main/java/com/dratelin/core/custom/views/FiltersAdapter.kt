/*
 * Shows the filter texts as chips and keeps a single selected index. A tap records the row's
 * position, then rebinds every row so each chip compares its own position with selectedPosition.
 * Only then is the position reported to onFilterSelected. Taps are handled through the
 * ClickableAdapter marker even without an item click listener.
 */
package com.dratelin.core.custom.views

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.ClickableAdapter
import com.dratelin.core.databinding.RowQuickFilterBinding

/**
 * The chips of [QuickFilterView]: one row a filter, one selected at a time.
 *
 * @param filters the texts shown.
 * @param onFilterSelected called with the position of the chip tapped.
 */
class FiltersAdapter(
    private val filters: Array<String>,
    private val onFilterSelected: (Int) -> Unit
) : BaseAdapter<FiltersAdapter.ViewHolder>(), ClickableAdapter {

    /**
     * The position of the selected chip.
     */
    var selectedPosition: Int = 0

    init {
        disableAnimations()
    }

    override fun getItemsCount(): Int = filters.size

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowQuickFilterBinding.inflate(inflater!!, parent, false))

    override fun onItemClicked(view: View, holder: ViewHolder) {
        super.onItemClicked(view, holder)
        val position = holder.adapterPosition
        // Rows that have no adapter position when tapped are ignored.
        if (position != RecyclerView.NO_POSITION) {
            selectedPosition = position
            // Every row is rebound, so both the old and the new selection redraw. For example,
            // tapping the third chip sets selectedPosition to 2, refreshes all rows and then calls
            // onFilterSelected(2).
            notifyDataSetChanged()
            onFilterSelected(position)
        }
    }

    /**
     * Inner, so that bind can read filters and the adapter's current selectedPosition.
     */
    inner class ViewHolder(binding: RowQuickFilterBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            bind<RowQuickFilterBinding> {
                text = filters[position]
                currentPosition = position
                selectedPosition = this@FiltersAdapter.selectedPosition
            }
        }
    }
}
