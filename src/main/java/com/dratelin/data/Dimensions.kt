/*
 * Turns dp into pixels with the given context's display metrics. applyDimension multiplies by the
 * density, so 8 dp at density 2.0 gives 16.0f, and any fraction is kept, not rounded.
 */
package com.dratelin.data

import android.content.Context
import android.util.TypedValue

/**
 * Conversions between density-independent pixels and the screen's pixels.
 */
object Dimensions {

    fun dpToPx(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
