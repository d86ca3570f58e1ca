/*
 * Picks a route for a notification event from a set of processors and runs it. The processor's
 * matches result decides which one handles the event.
 */
package com.dratelin.notigation

import androidx.navigation.NavController

class NavigationHandlerImpl(private val processors: Set<NavigationProcessor>) : NavigationHandler {

    /**
     * The first processor whose matches returns true wins, and the Set's iteration order decides
     * between overlapping ones. execute always runs; navigation runs only when a controller is
     * given. The method returns false when nothing matches.
     */
    override fun process(event: String, notificationBody: String, navController: NavController?): Boolean {
        processors.forEach {
            if (it.matches(event)) {
                it.execute(event)
                if (navController != null) {
                    it.executeWithNavController(notificationBody, navController)
                }
                return true
            }
        }
        return false
    }
}
