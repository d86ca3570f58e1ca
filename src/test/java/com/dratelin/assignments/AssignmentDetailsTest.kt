package com.dratelin.assignments

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.assignments.details.AssignmentDetailsFragment
import com.dratelin.assignments.solve.SolveAssignmentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        StartPath.waitUntil("the exams", main) { rowWithText(list, title) != null }
        rowWithText(list, title)!!.performClick()
        val details = shown<AssignmentDetailsFragment>(main).requireView()
        val content = details.findViewById<View>(R.id.linear_layout_fragment_assignment_details_content)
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
        val choices = { solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_multiple_choice) }
        StartPath.waitUntil("the answered question", main) { choices()?.childCount == 3 }
        val chosen = rowWithText(choices(), "Membrane")!!
        val other = rowWithText(choices(), "Wall")!!
        assertEquals(R.drawable.bg_round_shape, shadowOf(chosen.background).createdFromResId)
        assertEquals(R.drawable.bg_transparent_shape, shadowOf(other.background).createdFromResId)
        assertFalse(chosen.isEnabled || other.isEnabled)
    }

    @Test
    fun answersTheTeacherHidesAreRefused() {
        val (main, details) = details("Decimals exam")
        details.findViewById<View>(R.id.button_fragment_assignment_details_action).performClick()
        StartPath.waitUntil("the refusal", main) { ShadowDialog.getLatestDialog() != null }
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(main.getString(R.string.message_dialog_answers_access_denied), message.text.toString())
    }
}
