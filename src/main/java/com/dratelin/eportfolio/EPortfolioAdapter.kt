/*
 * Shows paged e-portfolio rows whose count and items come from EPortfolioViewModel by position.
 * Each holder binds its item, the settings and a background color picked from the row position.
 * Taps on a row's more icon go to the adapter's item click listener.
 */
package com.dratelin.eportfolio

import android.view.ViewGroup
import android.widget.ImageView

import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.utils.android.getBackgroundColorBasedOn
import com.dratelin.eportfolio.databinding.RowEPortfolioBinding

class EPortfolioAdapter constructor(
    private val viewModel: EPortfolioViewModel
) : BasePagingAdapter<EPortfolioAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowEPortfolioBinding.inflate(this.inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return viewModel.getEPortfoliosCount()
    }

    inner class ViewHolder(binding: RowEPortfolioBinding) :
        BaseBindingViewHolder(binding) {

        private val imageViewMore: ImageView? =
            itemView.findViewById<ImageView>(R.id.image_view_row_eport_more)

        private val mainImageView: ImageView? =
            itemView.findViewById<ImageView>(R.id.imageViewRowEPortfolioImage)

        override fun bind(position: Int) {
            mainImageView?.background = context?.getDrawable(getBackgroundColorBasedOn(position).resId)
            imageViewMore?.setOnClickListener {
                // adapterPosition is -1 when the holder is no longer tied to an item, for example
                // during removal, and such taps are dropped.
                val adapterPosition = adapterPosition.takeIf { adapterPosition != -1 } ?: return@setOnClickListener
                getOnItemClickListener()?.invoke(it, adapterPosition)
            }
            (viewDataBinding as RowEPortfolioBinding).let {
                it.ePortfolio = viewModel.getEPortfolio(position)
                // The position-based color is written onto the item object itself, so it matches
                // the image background set above.
                it.ePortfolio?.backgroundColor = getBackgroundColorBasedOn(position)
                it.prefs = viewModel.getSettings()
                viewDataBinding?.executePendingBindings()
            }
        }
    }
}
