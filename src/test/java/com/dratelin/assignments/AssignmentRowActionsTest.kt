/*
 * Drives the action button on assignment rows for a signed-in student and checks where each tap
 * leads. A graded exam hands a view intent carrying the result's query to the system, and a missed
 * homework only shows a dialog.
 */
package com.dratelin.assignments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A row's action: a graded exam's result opens; a missed one tells so. On a tall screen, so every seeded row is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AssignmentRowActionsTest {

    /**
     * Opens the student's exams list and returns only once three rows are laid out, so a later
     * lookup by title finds its row.
     */
    private fun exams(): Pair<com.dratelin.main.MainActivity, RecyclerView> {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_exams)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        StartPath.waitUntil("the exams", main) { list.childCount == 3 }
        return main to list
    }

    @Test
    fun aStudentSeesAGradedResult() {
        val (main, list) = exams()
        rowWithText(list, "Cells exam")!!.findViewById<View>(R.id.button_row_assignment_action).performClick()
        var opened: Intent? = null
        StartPath.waitUntil("the result page", main) {
            // Polls Robolectric's queue of started activities until the result page's intent shows
            // up; taking it also removes it from the queue.
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            opened != null
        }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val url = opened!!.data.toString()
        // The URL is the assertion message, so a failure shows the whole link; both query parts
        // must be present.
        assertTrue(url, url.contains("assignment_id=502") && url.contains("grade=true"))
    }

    @Test
    fun aMissedHomeworkCannotBeStarted() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_assignments)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        // Waits for this row by its title, not by a row count.
        StartPath.waitUntil("the homework", main) { rowWithText(list, "Long division homework") != null }
        rowWithText(list, "Long division homework")!!.findViewById<View>(R.id.button_row_assignment_action).performClick()
        StartPath.waitUntil("the dialog", main) { ShadowDialog.getLatestDialog() != null }
        // The text is read from the dialog's standard message view, android.R.id.message.
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(main.getString(R.string.message_dialog_missed_exam), message.text.toString())
    }
}
