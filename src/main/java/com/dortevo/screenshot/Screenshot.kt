/*
 * Declares how a view is captured and shares the last step of every capture: the bitmap is
 * compressed to PNG in memory and the bytes are handed to Storage.saveFile under a time-stamped
 * name.
 */
package com.dortevo.screenshot

import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.Fragment

import com.dratelin.storage.Storage

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Saves a picture of a view, such as a chart, to the shared pictures.
 */
interface Screenshot {

    /**
     * Takes a picture of [view], shown by [fragment], and saves it.
     */
    fun take(fragment: Fragment, view: View)
}

/**
 * Saves [bitmap] as a PNG named after the current time.
 */
internal fun Storage.savePicture(bitmap: Bitmap) {
    val bytes = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
    // The name uses the millisecond clock, so two pictures saved within the same millisecond get
    // the same file name.
    saveFile("screenshot_${System.currentTimeMillis()}.png", ByteArrayInputStream(bytes.toByteArray()), true)
}
