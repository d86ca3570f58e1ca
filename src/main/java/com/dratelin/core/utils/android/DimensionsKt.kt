package com.dratelin.core.utils.android

import android.content.res.Resources

/**
 * Converts this value in dp to whole pixels.
 */
fun Int.getDp(): Int = getDp(this).toInt()

/**
 * Converts [dp] to pixels.
 */
@JvmName("dpToPixels")
fun getDp(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
