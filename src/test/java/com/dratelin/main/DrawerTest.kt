/*
 * Robolectric tests of Main's drawer, header and bottom bar, each logging in through
 * StartPath.toMain as a role and reading the views directly. Expected values come from the fake
 * server's store where they can: the unseen count is counted there, and logout looks the token up
 * there before and after confirming. One test changes a school setting in that store, starts again
 * through the splash screen and puts the setting back in a finally block.
 */
package com.dratelin.main

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.authentication.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Main's drawer and bottom bar as a teacher uses them: the search filter, the badge, logging out. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    @Test
    fun theSearchFieldFiltersTheDrawer() {
        val main = StartPath.toMain("teacher")
        val drawer = main.findViewById<NavigationView>(R.id.navigation_view_activity_main)
        drawer.getHeaderView(0).findViewById<EditText>(R.id.edit_text_header_activity_main_navigation_view_search).setText("mail")
        // menu.children walks every item, hidden or not, so the search must leave only the mailbox
        // item in the menu itself.
        val titles = drawer.menu.children.map { it.title.toString() }.toList()
        assertEquals(listOf(main.getString(R.string.title_item_menu_activity_main_navigation_view_mailbox)), titles)
    }

    @Test
    fun theBottomBarShowsTheUnseenCount() {
        val main = StartPath.toMain("teacher")
        // The expected count comes from the store: unseen notifications of user 30, the teacher.
        val unseen = StartPath.server.store.where("notifications") {
            it.get("user_id").asString == "30" && !it.get("seen").asBoolean
        }.size
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_fragment_main)
        StartPath.waitUntil("the badge", main) {
            // getBadge is null until a badge exists, which keeps the wait false.
            bar.getBadge(R.id.item_menu_fragment_main_navigation_notification_list)?.number == unseen
        }
    }

    @Test
    fun logoutAsksFirstThenEndsTheSession() {
        val main = StartPath.toMain("teacher")
        // The token is read before logging out so the server's session can be checked by it
        // afterwards.
        val token = main.prefs.authenticationToken!!
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_logout, 0)
        var sheet: DialogFragment? = null
        StartPath.waitUntil("the confirmation sheet", main) {
            // The confirmation is a DialogFragment in Main's fragment manager; the first resumed
            // one is taken.
            sheet = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isResumed }
            sheet != null
        }
        assertNotNull("the session lasts until the logout is confirmed", StartPath.server.store.userForToken(token))
        // This button in the sheet confirms the logout.
        sheet!!.requireView().findViewById<android.view.View>(R.id.button_bottom_sheet_rating_submit).performClick()
        val login = StartPath.next(main)
        assertEquals(LoginActivity::class.java, login.javaClass)
        // After confirming, the server no longer maps the token to a user.
        assertNull(StartPath.server.store.userForToken(token))
    }

    @Test
    fun theHeaderShowsTheStudentsSchoolAndScore() {
        val main = StartPath.toMain("student")
        val header = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).getHeaderView(0)
        val score = header.findViewById<TextView>(R.id.text_view_header_activity_main_navigation_view_rating)
        // The score arrives after Main starts, so the empty text is waited out first.
        StartPath.waitUntil("the score", main) { score.text.isNotEmpty() }
        assertEquals("120", score.text.toString())
        assertEquals("Green Valley School", header.findViewById<TextView>(R.id.text_view_header_activity_main_navigation_view_school_name).text.toString())
    }

    @Test
    fun eachOpenedItemNamesTheToolbar() {
        val main = StartPath.toMain("teacher")
        StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        assertEquals(main.getString(R.string.title_mailbox), main.supportActionBar!!.title.toString())
        // The next item's title replaces the one before's.
        StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_announcements)
        assertEquals(main.getString(R.string.title_item_menu_activity_main_navigation_view_announcements), main.supportActionBar!!.title.toString())
    }

    @Test
    fun aSchoolWithoutChatHidesTheChatItem() {
        // The settings object is changed in place inside the store the fake server serves.
        val settings = StartPath.server.store.find("schools", "id", "1").getAsJsonObject("settings")
        settings.addProperty("allow_school_chat", "0")
        try {
            val first = StartPath.toMain("teacher")
            // The first start only brings the setting into prefs.
            StartPath.waitUntil("the school's settings", first) { first.prefs.schoolChat == "0" }
            // The settings apply from the next start, as the app reads them when Main opens.
            val main = StartPath.next(StartPath.splash()) as MainActivity
            val menu = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            assertEquals(false, menu.findItem(R.id.item_menu_activity_main_navigation_view_chat).isVisible)
            // Opening and closing the actions menu inflates the drawer's menu anew: the rule holds.
            val toggle = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).getHeaderView(0)
                .findViewById<android.view.View>(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu)
            toggle.performClick()
            // The toggle turns by 180 degrees when the actions menu shows, which is what is
            // awaited.
            StartPath.waitUntil("the actions menu", main) { toggle.rotation == 180f }
            toggle.performClick()
            // The same menu object is checked again after the switch back.
            assertEquals(false, menu.findItem(R.id.item_menu_activity_main_navigation_view_chat).isVisible)
        } finally {
            // Put back in finally, even when an assertion fails, so later tests using this store
            // see chat allowed.
            settings.addProperty("allow_school_chat", "1")
        }
    }
}
