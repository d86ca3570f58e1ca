/*
 * Tells a tap from a drag by recording where ACTION_DOWN landed and checking on ACTION_UP that the
 * finger moved no more than the threshold on either axis. The start point is file-level state
 * shared by all callers, so gestures on different views overwrite each other.
 */
package com.dratelin.core.utils.android

import android.view.MotionEvent
import kotlin.math.abs

private var startX: Float = 0F
private var startY: Float = 0F

private const val CLICK_ACTION_THRESHOLD = 200

fun MotionEvent.ifClick(): Boolean {
    // Only ACTION_UP can return true. ACTION_DOWN just records the start point.
    when (this.action) {
        MotionEvent.ACTION_DOWN -> {
            startX = this.x
            startY = this.y
        }
        MotionEvent.ACTION_UP -> {
            val endX = this.x
            val endY = this.y
            if (isAClick(startX, endX, startY, endY)) {
                return true
            }
        }
        else -> return false
    }

    return false
}

private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
    val differenceX = abs(startX - endX)
    val differenceY = abs(startY - endY)
    // The bound is inclusive, so a move of exactly 200 still counts as a click. A move of dx 150
    // and dy 250 fails.
    return !(differenceX > CLICK_ACTION_THRESHOLD) && !(differenceY > CLICK_ACTION_THRESHOLD)
}
