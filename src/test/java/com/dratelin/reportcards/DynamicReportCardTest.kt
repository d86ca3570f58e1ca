/*
 * Robolectric tests that drive the main activity as a guardian from the report cards list into
 * ReportCardDetailsFragment and check what that screen shows. openCard grants storage access,
 * opens the list from the drawer, waits for the titled row, runs an optional hook, then taps the
 * row's view image. Tests that need the server to lack a card use that hook to remove the row
 * after the list has shown it but before the tap, so only the details request misses it. The all
 * helper flattens the view tree so tests can find the ViewPager2 pages and the full-screen button,
 * which is a ComponentHost that is not itself a LithoView.
 */
package com.dratelin.reportcards

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.assignments.rowWithText
import com.dratelin.StartPath.shown
import com.dratelin.courses.ContentSteps
import com.dratelin.main.MainActivity
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment
import com.facebook.litho.ComponentHost
import com.facebook.litho.LithoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A guardian opens the child's dynamic report card: a Litho screen with the report's pages and a full-screen button. */
@RunWith(RobolectricTestRunner::class)
class DynamicReportCardTest {

    /**
     * Walks the tree depth-first: the view itself comes first, then each child's subtree in child
     * order, and a plain View gives a one-element list. A FrameLayout holding a ViewPager2 gives
     * the frame, then the pager, then the pager's own descendants.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Report cards from the drawer; taps the card [title] (after [beforeTap]). The list asks for storage access before opening any card. */
    private fun openCard(title: String, beforeTap: () -> Unit = {}): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = StartPath.toMain("guardian")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_report_cards)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_report_cards)
        // Waiting for the row before beforeTap means the hook runs only after the list has already
        // loaded, so a card the hook removes stays visible in the list.
        StartPath.waitUntil("the report card $title", main) { rowWithText(list, title) != null }
        beforeTap()
        // The row is looked up again rather than kept from the wait, and !! fails the test if it
        // has gone by the time of the tap.
        rowWithText(list, title)!!.findViewById<View>(R.id.image_view_row_report_cards_view).performClick()
        return main
    }

    @Test
    fun aGuardianOpensTheChildsDynamicReportCard() {
        val main = openCard("Progress report")
        val details = shown<ReportCardDetailsFragment>(main)
        val content = details.requireView().findViewById<FrameLayout>(R.id.frame_layout_fragment_report_card_details_content)
        // The width check makes sure layout has run, so the square check below compares measured
        // sizes. LithoView is itself a ComponentHost, so excluding it leaves only the hosts nested
        // inside the Litho tree.
        StartPath.waitUntil("the report's pages and full-screen button", main) {
            all(content).any { it is ViewPager2 && it.width > 0 } && all(content).any { it is ComponentHost && it !is LithoView }
        }
        val pages = all(content).first { it is ViewPager2 }
        // Pairs let one assertion report both sizes: content 480 px wide must give a 480 by 480
        // pager.
        assertEquals("pages are square, as wide as the screen", content.width to content.width, pages.width to pages.height)

        // A PDF viewer is installed; the full-screen button hands it the report.
        val viewer = ComponentName("viewer.pdf", "viewer.pdf.View")
        shadowOf(main.packageManager).addActivityIfNotPresent(viewer)
        // CATEGORY_DEFAULT is needed because implicit intents passed to startActivity only resolve
        // to filters that declare it. The http scheme and the pdf type match the intent the button
        // sends.
        shadowOf(main.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http")
        })
        // Takes the first nested host in depth-first order, the same kind of view the wait above
        // looked for.
        all(content).first { it is ComponentHost && it !is LithoView }.performClick()
        // The shadow records the intent instead of launching anything. If nothing was started this
        // is null, and the next line fails.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", opened.action to opened.type)
        // Fetches the intent's data over HTTP and expects the body to name the card, so the viewer
        // gets a live report URL.
        assertTrue(java.net.URL(opened.dataString).readText().contains("Progress report"))
    }

    @Test
    fun aGuardianGoesBackToTheReportCardsAndOpensTheCardAgain() {
        val main = openCard("Progress report")
        shown<ReportCardDetailsFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        // After back the list fragment is looked up afresh, and rows are searched in its current
        // RecyclerView.
        val list = shown<ReportCardsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_report_cards)
        StartPath.waitUntil("the report card again", main) { rowWithText(list, "Progress report") != null }
        rowWithText(list, "Progress report")!!.findViewById<View>(R.id.image_view_row_report_cards_view).performClick()
        val nav = shown<ReportCardDetailsFragment>(main).findNavController()
        // The cast throws if the current destination is not a fragment destination. The class name
        // shows navigation landed on the details screen again after the second tap.
        assertEquals(ReportCardDetailsFragment::class.java.name, (nav.currentDestination as FragmentNavigator.Destination).className)
    }

    @Test
    fun aReportCardTheServerNoLongerHasShowsItsMessage() {
        // The row is made for student 10, and the object returned carries the id used later to
        // remove it.
        val gone = StartPath.server.store.add("report_cards", com.google.gson.JsonObject().apply {
            addProperty("student_id", "10"); addProperty("title", "Mid-year report"); addProperty("type", "1"); addProperty("created", "2026-12-10")
        })
        // The card is removed only after the list shows it, so the details request asks for an id
        // the store no longer has.
        val main = openCard("Mid-year report") { StartPath.server.store.remove("report_cards", gone.get("id").asString) }
        val error = shown<ReportCardDetailsFragment>(main).requireView().findViewById<View>(R.id.error_view_fragment_report_card_details)
        StartPath.waitUntil("the server's message", main) { ContentSteps.texts(error).contains("Report card not found") }
    }

    @Test
    fun aReportCardThatFailedToLoadShowsOnceOnRetryAndItsMessageGoes() {
        val card = StartPath.server.store.find("report_cards", "title", "Progress report")
        // The removed card is kept in card so the very same object, id included, can be put back
        // later.
        val main = openCard("Progress report") { StartPath.server.store.remove("report_cards", card.get("id").asString) }
        val details = shown<ReportCardDetailsFragment>(main).requireView()
        val error = details.findViewById<View>(R.id.error_view_fragment_report_card_details)
        StartPath.waitUntil("the server's message", main) { ContentSteps.texts(error).contains("Report card not found") }
        // Adds the row straight to the table, so the retry finds the id the details screen already
        // asked for.
        StartPath.server.store.table("report_cards").add(card)
        error.findViewById<View>(R.id.button_view_error_retry).performClick()
        val content = details.findViewById<FrameLayout>(R.id.frame_layout_fragment_report_card_details_content)
        StartPath.waitUntil("the report", main) { content.childCount > 0 }
        // Exactly one child means the retry replaced the error state with a single report and did
        // not stack a second content view.
        assertEquals(1, content.childCount)
        assertEquals("", ContentSteps.texts(error))
    }
}
