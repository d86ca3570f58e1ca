/*
 * Calls back when a NestedScrollView is scrolled to within a few pixels of its last child's
 * bottom, for loading the next page.
 */
package com.dratelin.core.utils.android

import androidx.core.widget.NestedScrollView

const val PAGINATION_SCROLL_DIFF = 10

inline fun NestedScrollView.onLoadMore(crossinline callback: () -> Unit) {
    this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->

        val diff = (this.getChildAt(this.childCount - 1).bottom - (this.height + scrollY))
        // For example, child bottom 2000, height 800 and scrollY 1195 give a diff of 5, which
        // triggers the callback. It runs again on every scroll event near the end.
        if (diff <= PAGINATION_SCROLL_DIFF) {
            callback.invoke()
        }
    })
}
