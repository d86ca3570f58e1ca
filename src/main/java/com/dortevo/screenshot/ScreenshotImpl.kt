/*
 * Captures a view on API 26 and later by asking PixelCopy to copy the view's rectangle of the
 * activity window into a new bitmap. The copy finishes later. Its callback runs on the main
 * thread, and only a successful copy is passed to savePicture.
 */
package com.dortevo.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import com.dratelin.storage.Storage

/**
 * Copies the view's pixels from the window with [PixelCopy]; from API 26.
 */
@RequiresApi(26)
class ScreenshotImpl(private val storage: Storage) : Screenshot {

    override fun take(fragment: Fragment, view: View) {
        if (!storage.canProceedWithDownload()) return
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The rectangle is in window coordinates. For example, a 300x200 view at (40, 100) copies
        // the window pixels from (40, 100) to (340, 300).
        val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(fragment.requireActivity().window, rect, bitmap, { result ->
            if (result == PixelCopy.SUCCESS) storage.savePicture(bitmap)
        }, Handler(Looper.getMainLooper()))
    }
}
