/*
 * Test helpers for the shell screens: one taps the drawer header's actions toggle, and the other
 * waits for a RecyclerView row whose texts, read with StartPath.texts, include a given string and
 * returns it.
 */
package com.dratelin.main

import com.dratelin.StartPath.texts
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.google.android.material.navigation.NavigationView

/** What the shell part's tests do on its screens: open the drawer's actions menu, find a row. */
object ShellScreens {

    /** Taps the header's toggle that swaps the drawer to its actions menu (switch role, semester, school, settings). */
    fun showActionsMenu(main: MainActivity) {
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).getHeaderView(0)
            .findViewById<View>(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu).performClick()
    }

    /** Waits until [list] shows a row with [text] and returns that row. */
    fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        try {
            // The list's context is passed when it is an Activity, null otherwise.
            StartPath.waitUntil("a row with \"$text\"", list.context as? android.app.Activity) {
                // Only children attached to the list are checked; nothing is scrolled.
                found = list.children.firstOrNull { texts(it).contains(text) }
                found != null
            }
        } catch (timeout: IllegalStateException) {
            // The timeout is rethrown with the adapter's row count and the texts of every shown
            // row, to show what the list held instead.
            throw IllegalStateException("${timeout.message}; ${list.adapter?.itemCount} rows, shown: ${list.children.map { texts(it) }.toList()}")
        }
        return found!!
    }

    /** The texts a row shows. */
}
