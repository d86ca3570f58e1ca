/*
 * Opens the virtual classroom screen for matching events, without reading the notification body.
 */
package com.dratelin.notigation

import androidx.navigation.NavController

class VCRNavigationProcessor : NavigationProcessor {

    override fun matches(event: String): Boolean {
        // "vcr" matches in any case, but "Smart Classroom Comment" must match letter case exactly.
        return event.equals("vcr", ignoreCase = true) ||
                event.equals("Smart Classroom Comment", ignoreCase = false)
    }

    override fun executeWithNavController(notificationBody: String, navController: NavController) {
        navController.navigate(
                R.id.item_menu_activity_main_navigation_view_virtual_class_room
        )
    }
}
