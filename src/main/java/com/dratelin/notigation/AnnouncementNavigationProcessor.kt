/*
 * Handles "announcement" events in any letter case. It parses the JSON body into
 * AnnouncementNotificationBody and opens the announcements list. It then opens the details screen
 * on top, with the title as the screen label.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.data.models.announcements.Announcement
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.notification.AnnouncementNotificationBody
import com.google.gson.Gson

class AnnouncementNavigationProcessor : NavigationProcessor {

    override fun matches(event: String): Boolean {
        return event.equals("announcement", ignoreCase = true)
    }

    override fun executeWithNavController(notificationBody: String, navController: NavController) {
        val announcementNotificationBody = Gson().fromJson(
            notificationBody,
            AnnouncementNotificationBody::class.java
        )
        // The list goes onto the stack first, so pressing back from the details screen returns to
        // the announcements list.
        navController.navigate(
            R.id.item_menu_activity_main_navigation_view_announcements
        )
        navController.navigate(
            R.id.announcement_details,
            Bundle().apply {
                putString("announcementFragmentLabel", announcementNotificationBody.title)
                // Only the id is filled in on the Announcement, so the details screen receives a
                // wrapper that holds just the announcement id.
                putParcelable(
                    "announcement",
                    AnnouncementWrapper(Announcement(id = announcementNotificationBody.announcementId))
                )
            }
        )
    }
}
