package com.dratelin.core.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Base view holder from which all holders will inherent.
 *
 * @param itemView the created view from the parent, represents the view of that item of
 * the recycler view.
 */
abstract class BaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    /**
     * Bind only the data to the UI of this view holder.
     *
     * @param position the position of the holder in the recycler view.
     */
    abstract fun bind(position: Int)

}
