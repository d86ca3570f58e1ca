/*
 * Drives the app's notification flows under Robolectric against the server whose store StartPath
 * exposes, and checks both the screen reached and the notification's seen flag in that store. seen
 * and unsee read and reset that flag on the notifications record found by uuid. Each test clears
 * the flag first and waits for the app to set it again. tapPush builds the intent a tapped push
 * would carry and starts Splash with it. StartPath.next then returns the activity Splash started.
 * Every check that depends on a request or on navigation is polled through StartPath.waitUntil
 * rather than asserted once.
 */
package com.dratelin.notification

import android.content.Intent
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.main.ShellScreens
import com.dratelin.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Notifications: the list from the notification service, opening one, and a push notification tapped. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    /**
     * Reads the flag from the server's record, so it reflects what the app has sent, not what the
     * screen shows.
     */
    private fun seen(uuid: String) = StartPath.server.store.find("notifications", "uuid", uuid).get("seen").asBoolean

    /**
     * Sets seen to false before a test, so the later wait for seen proves that this test's own tap
     * marked it.
     */
    private fun unsee(uuid: String) = StartPath.server.store.find("notifications", "uuid", uuid).addProperty("seen", false)

    @Test
    fun theListShowsTheUsersNotificationsAndOpensOne() {
        unsee("n-2")
        val main = StartPath.toMain("teacher")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_fragment_main).selectedItemId =
            R.id.item_menu_fragment_main_navigation_notification_list
        // Kept outside the lambda so the view found while polling can be used after the wait; the
        // non-null assertions below rely on the wait returning only once it was found.
        var list: RecyclerView? = null
        StartPath.waitUntil("the notification list", main) {
            list = main.findViewById(R.id.recycler_view_fragment_notification_list)
            list != null
        }
        ShellScreens.row(list!!, "Timetable change")
        // Lets the list settle (the next page is asked for once the rows show) before a row is tapped.
        val settled = System.currentTimeMillis() + 1_000
        // Both conditions must hold: a full second has passed and the adapter has no pending
        // updates. A page that arrives late therefore cannot rebind the rows between finding a row
        // and clicking it.
        StartPath.waitUntil("the list to settle", main) { System.currentTimeMillis() > settled && !list!!.hasPendingAdapterUpdates() }
        ShellScreens.row(list!!, "Sports day").performClick()
        val nav = main.findNavController(R.id.fragment_activity_main_navigation)
        StartPath.waitUntil("the announcement", main) { nav.currentDestination?.id == R.id.announcement_details }
        // The announcement screen receives the tapped row's title as its label argument, which
        // ties the destination to the row that was clicked.
        assertEquals("Sports day", nav.currentBackStackEntry?.arguments?.getString("announcementFragmentLabel"))
        StartPath.waitUntil("the notification to be marked seen", main) { seen("n-2") }
    }

    /** A push notification of [event] tapped by a logged-in teacher: Splash forwards it to Main. */
    private fun tapPush(event: String, body: String, uuid: String = ""): MainActivity {
        val push = Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("notificationDataEventExtra", event)
            .putExtra("notificationDataBodyExtra", body)
            .putExtra("notificationDataUUIDExtra", uuid)
        // setup takes Splash through create, start and resume; next yields the activity Splash
        // started, and the cast fails unless that activity is Main.
        return StartPath.next(Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()) as MainActivity
    }

    @Test
    fun aTappedPushNotificationOpensItsScreenThroughSplash() {
        unsee("n-3")
        StartPath.toMain("teacher")
        // The body is a JSON string; for a mail event its messageId reaches the details screen as
        // the msgId argument checked below.
        val main = tapPush("mail", "{\"messageId\":\"77\",\"title\":\"Timetable change\"}", "n-3")
        // Splash forwards the uuid extra to Main unchanged.
        assertEquals("n-3", main.intent.getStringExtra("notificationDataUUIDExtra"))
        val nav = main.findNavController(R.id.fragment_activity_main_navigation)
        StartPath.waitUntil("the mail", main) {
            nav.currentDestination?.id == R.id.item_menu_activity_main_navigation_view_mailbox_details
        }
        assertEquals("77", nav.currentBackStackEntry?.arguments?.getString("msgId"))
        StartPath.waitUntil("the notification to be marked seen", main) { seen("n-3") }
        // The mailbox list sits under the mail details on the back stack, so Back from the message
        // lands on the mailbox.
        assertTrue(nav.previousBackStackEntry?.destination?.id == R.id.item_menu_activity_main_navigation_view_mailbox)
    }

    @Test
    fun eachKindOfPushOpensItsOwnScreen() {
        StartPath.toMain("teacher")
        val screens = mapOf(
            "exam" to R.id.item_menu_activity_main_navigation_view_assignments,
            "Discussion Room Comment" to R.id.item_menu_activity_main_navigation_view_discussion_room_comments,
            "internal ticket" to R.id.item_menu_activity_main_navigation_view_support,
            "vcr" to R.id.item_menu_activity_main_navigation_view_virtual_class_room)
        for ((event, screen) in screens) {
            // One body carries the keys that any of these kinds may read; only the comments
            // screen's postId is checked from it.
            val main = tapPush(event, "{\"room_id\":\"1\",\"postId\":\"2\",\"room_title\":\"Room\"}")
            val nav = main.findNavController(R.id.fragment_activity_main_navigation)
            StartPath.waitUntil("the screen of a push of $event", main) { nav.currentDestination?.id == screen }
            // An exam push opens the assignments screen with its filter preset to exams.
            if (event == "exam") assertEquals("Exam", nav.currentBackStackEntry?.arguments?.getString("selectedFilter"))
            if (screen == R.id.item_menu_activity_main_navigation_view_discussion_room_comments) {
                assertEquals("2", nav.currentBackStackEntry?.arguments?.getString("postId"))
            }
        }
        // An attachment's push starts the attachment's own screen with its id.
        val main = tapPush("attachment", "{\"attachment_id\":\"42\",\"title\":\"Fractions\"}")
        StartPath.waitUntil("the attachment's screen", main) {
            // The attachment screen is a separate activity, so it is found in the record of
            // started activities rather than in the nav graph; peek leaves that record in the
            // queue.
            org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()?.getStringExtra("id") == "42"
        }
    }
}
