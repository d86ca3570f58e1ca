package com.dratelin.core.adapter

import androidx.recyclerview.widget.RecyclerView

import com.paginate.Paginate

/**
 * Add the paging functionalities to the adapter.
 *
 * @param V the view holder type for the view.
 */
@Suppress("unused")
abstract class CNSPagingAdapter<V : BaseViewHolder> : BaseAdapter<V>(), Paginate.Callbacks {

    private var onLoadMoreListener: ((Int) -> Unit)? = null
    /**
     * Unlike BasePagingAdapter, paging starts at 1, so the first load-more request also loads the
     * first page.
     */
    private var pageNumber = 1
    /**
     * Starts as loading so Paginate waits until finishLoading is called before requesting a page.
     */
    private var isLoading = true
    private var hasLoadedAllItems = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Paginate.with(recyclerView, this)
            .addLoadingListItem(false)
            .build()
    }

    /**
     * Set the lambda to load more data.
     *
     * @param onLoadMoreNotificationListener the lambda to be invoked when we want to load more data.
     */
    fun setOnLoadMoreNotificationListener(onLoadMoreNotificationListener: ((Int) -> Unit)?) {
        this.onLoadMoreListener = onLoadMoreNotificationListener
    }

    override fun onLoadMore() {
        // Set before invoking the listener so Paginate does not request the same page twice while
        // it loads.
        isLoading = true
        onLoadMoreListener?.invoke(pageNumber)
        // Advances even when no listener is set, so a page that failed to load is skipped.
        pageNumber++
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllItems
    }

    /**
     * Notify the paging adapter that is has finished loading.
     */
    fun finishLoading() {
        isLoading = false
    }

    /**
     * Notify the paging adapter that is has finished paging.
     */
    fun finishPaging() {
        hasLoadedAllItems = true
    }

    /**
     * Reset all the paging data, the page number, the loading and has loaded all items status.
     */
    fun resetPaging() {
        // Resets to page 1 to match the starting state, so the next load-more request fetches the
        // first page again.
        pageNumber = 1
        isLoading = true
        hasLoadedAllItems = false
    }
}
