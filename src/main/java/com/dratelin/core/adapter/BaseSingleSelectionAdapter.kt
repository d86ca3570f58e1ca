package com.dratelin.core.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A base adapter that provide the selection functionality.
 * It saves the selected item position and select the next.
 *
 * Note: This is only useful when one item can be selected.
 *
 * @property selectedPosition holds the current selected position of the view.
 *
 * @param V the view type that has its holder that will make some operation on the ui.
 *
 * @see BaseAdapter
 */
abstract class BaseSingleSelectionAdapter<V : BaseViewHolder> : BaseAdapter<V>(), ClickableAdapter {

    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Gets the selected position.
     *
     * @return Int value holds the selected position.
     */
    open fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Sets the selected position.
     *
     * @param selectedPosition the selected position that you want to set.
     */
    open fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * The parent listener runs first, with the old selection still stored.
     */
    override fun onItemClicked(view: View, holder: V) {
        super.onItemClicked(view, holder)
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            // The previous row is redrawn so it can show as unselected before the new position is
            // stored.
            if (getSelectedPosition() != RecyclerView.NO_POSITION) {
                notifyItemChanged(getSelectedPosition())
            }
            // Only one position is ever stored, so selecting one row replaces the previous
            // selection.
            setSelectedPosition(holder.adapterPosition)
            notifyItemChanged(getSelectedPosition())
        }
    }
}
