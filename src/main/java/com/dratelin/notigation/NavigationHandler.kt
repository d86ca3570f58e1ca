/*
 * Routes a notification event by name; returns whether any route handled it.
 */
package com.dratelin.notigation

import androidx.navigation.NavController

interface NavigationHandler {
    fun process(event: String, notificationBody: String, navController: NavController? = null): Boolean
}
