/*
 * Captures a view by redrawing it into a bitmap of its current size on the calling thread, then
 * saves that bitmap at once if storage allows it.
 */
package com.dortevo.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import androidx.fragment.app.Fragment

import com.dratelin.storage.Storage

/**
 * Draws the view into a bitmap; for devices before API 26.
 */
class ScreenshotLegacyImpl(private val storage: Storage) : Screenshot {

    override fun take(fragment: Fragment, view: View) {
        if (!storage.canProceedWithDownload()) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        storage.savePicture(bitmap)
    }
}
