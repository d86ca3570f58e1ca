/*
 * Starts system screens on behalf of the app; here, the app's own details page in system settings.
 */
package com.dratelin.core.utils.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens screens of the system.
 */
object SystemIntents {

    /**
     * Opens the settings screen of this app, e.g. to grant a permission denied for good.
     */
    fun startAppSettingsIntent(context: Context) {
        // A "package" URI carrying this app's package name tells the settings screen which app's
        // details to show.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
