/*
 * Robolectric tests of a guardian's report cards list. reportCards opens the list from the drawer
 * and waits until both expected titles are present, then returns the activity and the
 * RecyclerView. The @Before step prepares device storage before each test. The tests count the
 * rows, download a PDF and check both the intent that opens it and the saved bytes, and leave a
 * loading report for the profile, come back, and check that the report is shown only once.
 */
package com.dratelin.reportcards

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.StartPath.shown
import com.dratelin.assignments.rowWithText
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A guardian's list of the chosen child's report cards. */
@RunWith(RobolectricTestRunner::class)
class ReportCardsTest {

    @Before
    fun deviceStorage() = StartPath.deviceStorage()

    private fun reportCards(): Pair<com.dratelin.main.MainActivity, RecyclerView> {
        val main = StartPath.toMain("guardian")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_report_cards)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_report_cards)
        StartPath.waitUntil("the report cards", main) {
            rowWithText(list, "First term report") != null && rowWithText(list, "Progress report") != null
        }
        return main to list
    }

    @Test
    fun aGuardianListsTheChildsReportCards() {
        val (_, list) = reportCards()
        // childCount counts the row views that are laid out, not adapter items, so it equals the
        // number of cards only while every row fits on screen.
        assertEquals(2, list.childCount)
    }

    @Test
    fun aGuardianDownloadsAPdfReportCardAndItOpens() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (main, list) = reportCards()
        rowWithText(list, "First term report")!!.findViewById<View>(R.id.view_row_report_cards_download).performClick()
        var opened: Intent? = null
        // nextStartedActivity takes the recorded intent off the queue, so the first non-null one
        // is kept in opened. Asking again would give the next intent or null.
        StartPath.waitUntil("the downloaded report card to open", main) {
            opened = shadowOf(app).nextStartedActivity
            opened != null
        }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/pdf", opened!!.type)
        // From API 29 up the report card is saved to the shared Downloads (MediaStore).
        assertTrue(opened!!.data.toString(), opened!!.data.toString().startsWith("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/"))
        // The stand-in sends every body as JSON, so the PDF text comes quoted.
        assertEquals("%PDF-1.4 First term report", app.contentResolver.openInputStream(opened!!.data!!)!!.reader().readText())
    }

    @Test
    fun aReportCardLeftForTheProfileBeforeItLoadsShowsOnceOnReturn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (main, list) = reportCards()
        // These are the nav host's child fragments. Flushing them after each step makes every
        // navigation complete before the next click or back press.
        val screens = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!.childFragmentManager
        rowWithText(list, "Progress report")!!.findViewById<View>(R.id.image_view_row_report_cards_view).performClick()
        // Commits the details screen before the avatar click, so the profile opens on top of it
        // and back returns to it.
        screens.executePendingTransactions()
        // Before the report answers, the profile opens from the drawer's avatar, and back comes to the report.
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).getHeaderView(0)
            .findViewById<View>(R.id.image_view_header_activity_main_navigation_view_avatar).performClick()
        screens.executePendingTransactions()
        main.onBackPressedDispatcher.onBackPressed()
        screens.executePendingTransactions()
        val content = shown<ReportCardDetailsFragment>(main).requireView().findViewById<FrameLayout>(R.id.frame_layout_fragment_report_card_details_content)
        StartPath.waitUntil("the report", main) { content.childCount > 0 }
        // Waits one more wall-clock second after the report appears, so a second, late load would
        // have time to add another child. Content showing at time t means waiting until t plus
        // 1000 ms.
        val settled = System.currentTimeMillis() + 1_000
        StartPath.waitUntil("the report to settle", main) { System.currentTimeMillis() > settled }
        assertEquals(1, content.childCount)
    }
}
