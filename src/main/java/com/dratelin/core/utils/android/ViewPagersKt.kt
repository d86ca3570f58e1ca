/*
 * Changes a ViewPager2 page without firing the callback that callers keep in the pager's tag.
 */
package com.dratelin.core.utils.android

import androidx.viewpager2.widget.ViewPager2

/**
 * Moves to [item] without calling the page change callback kept in the pager's tag.
 */
fun ViewPager2.setCurrentItemWithoutListener(item: Int) {
    // Only a callback stored in tag is detached. With none there, the page changes with all
    // listeners active.
    val callback = tag as? ViewPager2.OnPageChangeCallback
    callback?.let { unregisterOnPageChangeCallback(it) }
    // It is detached before the change and registered again afterwards, so later swipes still
    // reach it.
    currentItem = item
    callback?.let { registerOnPageChangeCallback(it) }
}
