/*
 * Handles "homework" and "exam" events in any letter case by opening the assignments screen with a
 * filter named after the event.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.data.models.notification.AssignmentNotificationBody
import com.google.gson.Gson

class AssignmentNavigationProcessor : NavigationProcessor {

    /**
     * Set by matches and read by executeWithNavController, so matches must run first on the same
     * instance. NavigationHandlerImpl keeps that order.
     */
    private var assignmentType: String? = null

    override fun matches(event: String): Boolean {
        // Stored before the check on every call, including events that do not match, so the value
        // is always the last event tested.
        assignmentType = event
        return event.equals("homework", ignoreCase = true) ||
                event.equals("exam", ignoreCase = true)
    }

    override fun executeWithNavController(notificationBody: String, navController: NavController) {
        val assignmentNotificationBody = Gson().fromJson(
            notificationBody,
            AssignmentNotificationBody::class.java
        )
        navController.navigate(
            R.id.item_menu_activity_main_navigation_view_assignments,
            Bundle().apply {
                // capitalize only uppercases the first character: "homework" becomes "Homework"
                // and "EXAM" stays "EXAM".
                putString(ASSIGNMENT_FILTER_KEY, assignmentType?.capitalize())
            }
        )

    }

    companion object {
        private const val ASSIGNMENT_FILTER_KEY = "selectedFilter"
    }
}
