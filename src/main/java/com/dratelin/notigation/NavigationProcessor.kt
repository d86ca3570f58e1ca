package com.dratelin.notigation

import androidx.navigation.NavController

/**
 * Lets a route implement only matches, because both actions default to doing nothing.
 */
interface NavigationProcessor {
    fun matches(event: String): Boolean
    fun executeWithNavController(notificationBody: String, navController: NavController) {}
    fun execute(event: String) {}
}
