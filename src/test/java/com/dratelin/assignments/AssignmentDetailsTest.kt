/*
 * Robolectric tests of a student's exam details, reached through the drawer's exams item. details
 * opens the named exam, waits for its content to become visible and returns Main with the details
 * view. The tests then tap the action button, expecting either the solve screen with the answers
 * or a denial dialog. Or they tap the rating row, submit stars through RatingBottomSheet, and read
 * the result back from the view and the server's store. The h1200dp configuration lays out every
 * row, so lookups by text and childCount see them all.
 */
package com.dratelin.assignments

import com.dratelin.StartPath.shown
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.assignments.details.AssignmentDetailsFragment
import com.dratelin.assignments.solve.SolveAssignmentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dratelin.assignments.rating.RatingBottomSheet
import android.widget.RatingBar
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A graded exam's details: its answers when the teacher lets them be seen, else a refusal. On a tall screen, so every seeded row is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AssignmentDetailsTest {

    private fun details(title: String): Pair<com.dratelin.main.MainActivity, View> {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_exams)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        // rowWithText gives null until the row is laid out, so the wait polls it.
        StartPath.waitUntil("the exams", main) { rowWithText(list, title) != null }
        rowWithText(list, title)!!.performClick()
        val details = shown<AssignmentDetailsFragment>(main).requireView()
        val content = details.findViewById<View>(R.id.linear_layout_fragment_assignment_details_content)
        // The content stays hidden until the exam's details load.
        StartPath.waitUntil("the details", main) { content.visibility == View.VISIBLE }
        return main to details
    }

    @Test
    fun aStudentSeesTheAnswersOfAGradedExam() {
        val (main, details) = details("Cells exam")
        val action = details.findViewById<Button>(R.id.button_fragment_assignment_details_action)
        assertEquals(main.getString(R.string.button_show_answers), action.text.toString())
        action.performClick()
        val solve = shown<SolveAssignmentFragment>(main)
        // Looked up anew on each call, so the wait sees the list once the solve screen has
        // inflated it.
        val choices = { solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_multiple_choice) }
        StartPath.waitUntil("the answered question", main) { choices()?.childCount == 3 }
        val chosen = rowWithText(choices(), "Membrane")!!
        val other = rowWithText(choices(), "Wall")!!
        // The chosen answer is drawn from bg_round_shape and the other from bg_transparent_shape;
        // the shadow tells which resource each background was created from.
        assertEquals(R.drawable.bg_round_shape, shadowOf(chosen.background).createdFromResId)
        assertEquals(R.drawable.bg_transparent_shape, shadowOf(other.background).createdFromResId)
        // Both rows are disabled, so the answers can be seen but not changed.
        assertFalse(chosen.isEnabled || other.isEnabled)
    }

    @Test
    fun answersTheTeacherHidesAreRefused() {
        val (main, details) = details("Decimals exam")
        details.findViewById<View>(R.id.button_fragment_assignment_details_action).performClick()
        StartPath.waitUntil("the refusal", main) { ShadowDialog.getLatestDialog() != null }
        // The dialog's standard message view holds the text.
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(main.getString(R.string.message_dialog_answers_access_denied), message.text.toString())
    }

    /** Taps the rating row and submits [stars] in the sheet it opens. */
    private fun rate(main: com.dratelin.main.MainActivity, details: View, stars: Float) {
        details.findViewById<View>(R.id.linear_layout_fragment_assignment_details_rating).performClick()
        val fragment = shown<AssignmentDetailsFragment>(main)
        // The sheet is a child fragment of the details screen, not of the navigation host, so it
        // is looked up through shownChild.
        val sheet = StartPath.shownChild<RatingBottomSheet>(fragment)
        // Sets the stars on the bar directly, as a touch would.
        sheet.requireView().findViewById<RatingBar>(R.id.rating_bar_bottom_sheet_rating).rating = stars
        sheet.requireView().findViewById<View>(R.id.button_bottom_sheet_rating_submit).performClick()
    }

    @Test
    fun aStudentRatesAGradedExam() {
        val (main, details) = details("Cells exam")
        rate(main, details, 4f)
        val stars = details.findViewById<RatingBar>(R.id.rating_bar_fragment_assignment_details_rating)
        StartPath.waitUntil("the rating to show", main) { stars.rating == 4f }
        // The server stores the rating as text, so 4f arrives as 4.0.
        assertEquals("4.0", StartPath.server.store.find("assignments", "id", "502").get("rate").asString)
    }

    @Test
    fun aRatingTheServerRefusesIsTold() {
        val (main, details) = details("Cells exam")
        // The stars shown before the refused attempt, for the comparison at the end.
        val stars = details.findViewById<RatingBar>(R.id.rating_bar_fragment_assignment_details_rating).rating
        val exam = StartPath.server.store.find("assignments", "id", "502")
        // With the row's id changed, the server finds no exam 502 and answers with its error,
        // shown as a toast.
        exam.addProperty("id", "502-gone")
        try {
            rate(main, details, 2f)
            StartPath.waitUntil("the refusal", main) {
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "There is no assignment in dratelin with this ID"
            }
        } finally {
            // Put back in finally, so the store holds the seeded id even if the wait times out.
            exam.addProperty("id", "502")
        }
        // A refused rating leaves the bar showing what it showed before.
        assertEquals(stars, details.findViewById<RatingBar>(R.id.rating_bar_fragment_assignment_details_rating).rating)
    }
}
