/*
 * Robolectric tests of the announcements screens, reached as a student or guardian through
 * StartPath. Two tests open the list from Main's drawer and find rows by text through
 * ContentSteps. One of them filters with the toolbar search and opens a row into
 * AnnouncementDetailsFragment, whose WebView content is read back through its shadow. The last
 * test hands a data message straight to MyFirebaseMessagingService and starts Splash with the
 * content intent of the notification the service posted, to reach the details screen.
 */
package com.dratelin.announcements

import android.app.NotificationManager
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment
import com.dratelin.courses.ContentSteps
import com.dratelin.fcm.MyFirebaseMessagingService
import com.dratelin.main.MainActivity
import com.dratelin.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Announcements from the drawer (the list, a search, and one read) and from a push notification. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {

    @Test
    fun aStudentBrowsesSearchesAndReadsAnnouncements() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_announcements)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_announcements)
        ContentSteps.rowWith(list, "Sports day", main)
        ContentSteps.rowWith(list, "Book fair", main)

        // Sets the query without submitting it; the wait below then needs exactly one row, the
        // book fair.
        ContentSteps.search(main, R.id.item_menu_fragment_announcement_search).setQuery("book", false)
        // The current rows go into the description, so a timeout shows what the list held.
        StartPath.waitUntil("the search to filter; rows: ${ContentSteps.rows(list)}", main) {
            ContentSteps.rows(list).let { it.size == 1 && it[0].contains("Book fair") }
        }

        ContentSteps.rowWith(list, "Book fair", main).performClick()
        val details = StartPath.shown<AnnouncementDetailsFragment>(main)
        val web = details.requireView().findViewById<WebView>(R.id.text_view_announcement_details)
        // lastLoadData holds the HTML last given to loadData, so the body text is looked for
        // inside it.
        assertTrue(shadowOf(web).lastLoadData.data.contains("The book fair opens in the hall."))
    }

    @Test
    fun theListLoadsTheNextPageOnScroll() {
        // Twenty-two rows, Notice 1 to Notice 22, are added to the store before login, so they are
        // in the server's data when the list first loads.
        for (i in 1..22) StartPath.server.store.add("announcements", com.google.gson.JsonObject().apply {
            addProperty("title", "Notice $i"); addProperty("details", "<p>Notice $i</p>")
        })
        val main = StartPath.toMain("guardian")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_announcements)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_announcements)
        // Passes only once the list has reached the last added row.
        ContentSteps.rowWith(list, "Notice 22", main)
    }

    @Test
    fun aTappedPushNotificationOpensTheAnnouncementWithItsDetails() {
        StartPath.toMain("student")
        // The service is created directly and fed a message, with no Firebase delivery; body
        // carries JSON text inside the data map.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("school").setData(mapOf(
                "event" to "announcement", "uuid" to "n-announcement-1",
                "body" to "{\"announcementId\":\"1\",\"title\":\"Sports day\"}"
            )).build()
        )
        val app = RuntimeEnvironment.getApplication()
        // The most recently posted notification is taken to be the one this message produced.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // savedIntent is the Intent wrapped in the notification's PendingIntent.
        val tapped = shadowOf(posted.contentIntent).savedIntent
        // Splash is built with that intent, as a tap would start it, and the cast asserts that the
        // next screen is Main.
        val main = StartPath.next(Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get()) as MainActivity
        val details = StartPath.shown<AnnouncementDetailsFragment>(main)
        val web = details.requireView().findViewById<WebView>(R.id.text_view_announcement_details)
        // The details arrive after the screen shows, so the test waits instead of checking once.
        StartPath.waitUntil("the announcement's details", main) {
            shadowOf(web).lastLoadData?.data?.contains("Sports day is on Thursday.") == true
        }
    }
}
