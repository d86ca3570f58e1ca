/*
 * Handles "attachment" events in any letter case. It parses the JSON body and opens the attachment
 * details screen with the attachment's title and id.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.data.models.notification.AttachmentNotificationBody
import com.google.gson.Gson

class AttachmentNavigationProcessor : NavigationProcessor {

    override fun matches(event: String): Boolean {
        return event.equals("attachment", ignoreCase = true)
    }

    override fun executeWithNavController(notificationBody: String, navController: NavController) {
        val attachmentNotificationBody = Gson().fromJson(
            notificationBody,
            AttachmentNotificationBody::class.java
        )
        // Unlike the announcement and mail routes, no list screen is pushed first, so back leaves
        // the details screen for whatever was showing before.
        navController.navigate(
            R.id.activity_navigation_fragment_main_attachment_details,
            Bundle().apply {
                putString("title", attachmentNotificationBody.title)
                putString("id", attachmentNotificationBody.attachmentId)
            }
        )
    }
}
