/*
 * Saves the admin home's SMS usage chart as a picture and checks that it lands among MediaStore's
 * external images. NATIVE graphics mode has Robolectric use real native graphics, so the chart is
 * actually drawn before it is saved.
 */
package com.dratelin.storage

import android.provider.MediaStore
import android.view.View
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A chart's picture saved to the shared pictures, from the admin's home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageTest {

    @Test
    fun theSmsUsageChartIsSavedToThePictures() {
        val main = StartPath.toMain("admin")
        var download: View? = null
        StartPath.waitUntil("the chart's download button", main) {
            download = main.findViewById(R.id.image_view_admin_home_school_sms_usage_download)
            // The visible button alone is not enough. The chart must also be laid out with a width
            // above zero, or there would be nothing to capture.
            download?.isShown == true && main.findViewById<View>(R.id.bar_chart_admin_home_school_sms_usage).width > 0
        }
        download!!.performClick()
        StartPath.waitUntil("the picture to be saved", main) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.exo_download_completed), ShadowToast.getTextOfLatestToast())
        // Robolectric's ContentResolver shadow records inserts, so the saved image is found by its
        // MediaStore images uri and a display name starting with screenshot_.
        val saved = shadowOf(main.contentResolver).insertStatements
        assertTrue(saved.any {
            it.uri.toString().startsWith(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL).toString()) &&
                it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).orEmpty().startsWith("screenshot_")
        })
    }
}
