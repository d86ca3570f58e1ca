/*
 * Lists a guardian's report cards for the chosen child and downloads a PDF card, checking where it
 * is saved and what it contains. deviceStorage prepares storage before each test. reportCards
 * opens the list from Main's drawer and waits until both seeded titles are shown. The download
 * test then polls for the activity the app starts to open the file. It checks the intent's action,
 * type and content URI, and reads the file back through the content resolver.
 */
package com.dratelin.reportcards

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.assignments.rowWithText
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

    /**
     * Runs before every test so that the download has device storage to write to.
     */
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
        // Both seeded cards fit on screen, so exactly two rows are laid out and no other card is
        // shown.
        assertEquals(2, list.childCount)
    }

    @Test
    fun aGuardianDownloadsAPdfReportCardAndItOpens() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (main, list) = reportCards()
        rowWithText(list, "First term report")!!.findViewById<View>(R.id.view_row_report_cards_download).performClick()
        var opened: Intent? = null
        StartPath.waitUntil("the downloaded report card to open", main) {
            // nextStartedActivity removes the entry it returns, so the loop keeps the first
            // non-null intent in opened.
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
}
