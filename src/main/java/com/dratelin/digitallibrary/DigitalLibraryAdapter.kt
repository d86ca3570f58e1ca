package com.dratelin.digitallibrary

import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.utils.android.getBackgroundColorBasedOn
import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBinding

/**
 * This class is the adapter
 * for RecyclerView.
 *
 * @param viewModel The ViewModel which will be
 * used to display the data in MVVM pattern.
 */
class DigitalLibraryAdapter(
    private val viewModel: DigitalLibraryViewModel
) : BasePagingAdapter<DigitalLibraryAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws if the base adapter has no inflater yet, so view holders must only be created
        // once it is set.
        val inflater = inflater!!
        val binding = RowDigitalLibraryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Row count comes straight from the ViewModel, so the list must be notified whenever that
     * count changes.
     */
    override fun getItemsCount() = viewModel.getLibrariesCount()

    /**
     * This class is the view holder for a digital library row.
     *
     * @property linearLayoutLike The layout where the user presses to perform
     * an action.
     * @property linearLayoutRate The layout where the user presses to perform
     * an action.
     * @property buttonOpenInBrowser The button where the user presses to perform
     * an action.
     */
    inner class ViewHolder(binding: RowDigitalLibraryBinding) : BaseBindingViewHolder(binding) {

        /**
         * These lookups may return null if the row layout lacks the id, which is why each use
         * below is null-safe.
         */
        private val linearLayoutLike =
            itemView.findViewById<View>(R.id.linear_layout_row_digital_library_like)

        private val linearLayoutRate =
            itemView.findViewById<View>(R.id.linear_layout_row_digital_library_rate)

        private val buttonOpenInBrowser =
            itemView.findViewById<Button>(R.id.button_row_digital_library_open_in_browser)

        override fun bind(position: Int) {
            linearLayoutLike?.setOnClickListener {
                // A position of -1 means the holder is no longer bound to an item, so clicks
                // during removal or rebinding are dropped.
                if (adapterPosition != -1)
                    onItemClicked(it, this)
            }

            linearLayoutRate?.setOnClickListener {
                if (adapterPosition != -1)
                    onItemClicked(it, this)
            }

            buttonOpenInBrowser?.setOnClickListener {
                if (adapterPosition != -1)
                    onItemClicked(it, this)
            }
            // The cast fails if the holder was built with any other binding; getViewHolder only
            // creates this one.
            with(viewDataBinding as RowDigitalLibraryBinding) {
                library = viewModel.getLibrary(position)
                // Colour is set on the item after it is assigned, so the binding reads it when
                // pending bindings run below.
                library?.backgroundColor = getBackgroundColorBasedOn(position)
            }
            // Applies the new values at once instead of on the next frame, so recycled rows never
            // show stale data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
