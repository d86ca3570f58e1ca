/*
 * Handles "ticket" and "internal ticket" events in any letter case by opening the support screen.
 */
package com.dratelin.notigation

import androidx.navigation.NavController
import com.dratelin.data.models.notification.TicketNotificationBody
import com.google.gson.Gson

class TicketNavigationProcessor : NavigationProcessor {

    override fun matches(event: String): Boolean {
        return event.equals("ticket", ignoreCase = true) ||
                event.equals("internal ticket", ignoreCase = true)
    }

    override fun executeWithNavController(notificationBody: String, navController: NavController) {
        val ticketNotificationBody = Gson().fromJson(
            notificationBody,
            TicketNotificationBody::class.java
        )
        // No arguments are passed, so the support screen opens in its default state.
        navController.navigate(
            R.id.item_menu_activity_main_navigation_view_support
        )
    }
}
