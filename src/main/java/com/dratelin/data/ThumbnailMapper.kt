/*
 * Keeps a single map of bitmaps by video address for the whole process. getHashMap returns the map
 * itself, not a copy, so every caller reads and writes the same entries.
 */
package com.dratelin.data

import android.graphics.Bitmap

/**
 * The video thumbnails made so far, by video address, so each is made once.
 */
object ThumbnailMapper {

    private val thumbnails = HashMap<String, Bitmap>()

    fun getHashMap(): MutableMap<String, Bitmap> = thumbnails
}
