/*
 * A ViewPager that ignores touch while it is disabled, yet still changes pages through
 * setCurrentItem.
 */
package com.dratelin.core.custom.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * A view pager that cannot be swiped while it is disabled; pages still change through its tabs.
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = isEnabled && super.onTouchEvent(ev)

    /**
     * Interception is blocked as well; otherwise a drag that starts on a child page could still be
     * taken over for paging.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        isEnabled && super.onInterceptTouchEvent(ev)
}
