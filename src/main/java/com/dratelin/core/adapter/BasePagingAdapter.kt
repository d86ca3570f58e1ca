package com.dratelin.core.adapter

import androidx.recyclerview.widget.RecyclerView

import com.paginate.Paginate

/**
 * Add the paging functionalities to the adapter.
 *
 * @param V the view holder type for the view.
 */
@Suppress("unused")
abstract class BasePagingAdapter<V : BaseViewHolder> : BaseAdapter<V>(), Paginate.Callbacks {

    private var onLoadMoreListener: ((Int) -> Unit)? = null
    /**
     * Paging starts at 2, so the first page is expected to be loaded by the caller before any
     * load-more request.
     */
    private var pageNumber = 2
    /**
     * Starts as loading so Paginate does not request more before finishLoading is called after the
     * first page arrives.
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
     * @param onLoadMoreListener the lambda to be invoked when we want to load more data.
     */
    fun setOnLoadMoreListener(onLoadMoreListener: ((Int) -> Unit)?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    override fun onLoadMore() {
        // Set before invoking the listener so Paginate does not request the same page again while
        // it loads; the caller must call finishLoading afterwards.
        isLoading = true
        onLoadMoreListener?.invoke(pageNumber)
        // The page number advances even if no listener is set or the load fails, so a failed page
        // is not requested again.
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
        // Restores the initial state, so the caller must reload the first page itself and then
        // call finishLoading.
        pageNumber = 2
        isLoading = true
        hasLoadedAllItems = false
    }
}
