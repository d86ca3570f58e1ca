/*
 * Drives a teacher's course screen in Robolectric. openTab goes from the drawer's course list to
 * Mathematics, waits for the first tab's content, then selects a tab. It returns the
 * CourseDetailsFragment and the single RecyclerView that every tab fills. The tests use tab 6 for
 * VCR rows and tab 5 for discussion rooms. They delete or open a row there, or add a VCR or a room
 * through the course's add button and its forms. Each test then checks the list it returns to and,
 * where a record changed, StartPath.server.store.
 */
package com.dratelin.courses

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.calrolix.behaviours.ClassroomScreens.pick
import com.calrolix.vcr.add.AddVcrFragment
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetFragment
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment
import com.dratelin.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** A teacher's course from the drawer: its VCRs and discussion rooms, and a VCR or a room added from the course. */
@RunWith(RobolectricTestRunner::class)
class CourseTeacherTest {

    private fun openTab(main: MainActivity, tab: Int): Pair<CourseDetailsFragment, RecyclerView> {
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_courses)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        ContentSteps.rowWith(list, "Mathematics", main).performClick()
        val details = StartPath.shown<CourseDetailsFragment>(main)
        // Waiting for a first-tab row before switching makes sure the tab change happens on a
        // course that has loaded.
        ContentSteps.rowWith(details.requireView().findViewById(R.id.recycler_view_fragment_course_details), "Fractions worksheet", main)
        return details to showTab(details, tab)
    }

    /** Shows the tab [tab] of the course screen [details]; returns the list it shows. */
    private fun showTab(details: CourseDetailsFragment, tab: Int): RecyclerView {
        // getTabAt gives null for a position past the last tab, and the !! turns that into an
        // immediate failure.
        details.requireView().findViewById<TabLayout>(R.id.tab_layout_fragment_course_details).getTabAt(tab)!!.select()
        // All tabs share this RecyclerView, so callers wait on its rows rather than on a new view.
        return details.requireView().findViewById(R.id.recycler_view_fragment_course_details)
    }

    @Test
    fun aTeacherDeletesAVcrOfACourse() {
        val main = StartPath.toMain("teacher")
        val (_, content) = openTab(main, 6)
        // The other VCR is found first, so that finding it still listed after the delete shows
        // that only the tapped VCR went.
        ContentSteps.rowWith(content, "Geometry live class", main)
        ContentSteps.rowWith(content, "Fractions live class", main)
            .findViewById<View>(R.id.image_view_row_vcr_more).performClick()
        // The more icon leads to a confirmation dialog, and tapping its positive button sends the
        // delete.
        StartPath.waitUntil("the confirmation", main) { ShadowAlertDialog.getLatestDialog() != null }
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartPath.waitUntil("the VCR to go", main) {
            ContentSteps.rows(content).let { rows -> rows.none { "Fractions live class" in it } && rows.any { "Geometry live class" in it } }
        }
        // The record must be gone from course_vcrs on the server, not just from the list.
        assertNull(StartPath.server.store.find("course_vcrs", "id", "400"))
    }

    @Test
    fun aTeacherOpensADiscussionRoomOfACourse() {
        val main = StartPath.toMain("teacher")
        val (_, content) = openTab(main, 5)
        ContentSteps.rowWith(content, "Fractions questions", main).performClick()
        // Waits for any fragment other than the course details, then checks it by class name
        // because that class is not referenced here by type.
        StartPath.waitUntil("the room", main) { StartPath.shown<Fragment>(main) !is CourseDetailsFragment }
        val room = StartPath.shown<Fragment>(main)
        assertEquals("com.dratelin.discussionrooms.details.DiscussionDetailsFragment", room.javaClass.name)
        // The room is identified by the roomId argument it was opened with.
        assertEquals("600", room.requireArguments().getString("roomId"))
    }

    @Test
    fun aTeacherAddsAVcrToACourseThroughTheVendorChoice() {
        val main = StartPath.toMain("teacher")
        val (details, _) = openTab(main, 6)
        details.requireView().findViewById<View>(R.id.floating_action_button_fragment_course_details_add).performClick()
        // The add button first shows a bottom sheet of choices, and the zoom option leads to
        // AddVcrFragment.
        StartPath.shown<AddVcrBottomSheetFragment>(main).requireView()
            .findViewById<View>(R.id.linear_layout_fragment_add_vcr_bottom_sheet_zoom).performClick()
        val form = StartPath.shown<AddVcrFragment>(main).requireView()
        // Fields are filled only after the form's parent is visible.
        StartPath.waitUntil("the form", main) { form.findViewById<View>(R.id.linear_layout_fragment_add_vcr_parent).visibility == View.VISIBLE }
        form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_title).setText("Decimals live class")
        form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_starting_date).setText("2031-03-04")
        form.findViewById<EditText>(R.id.edit_text_fragment_add_vcr_starting_time).setText("02:30 PM")
        // Duration and sharing status are dropdowns filled with ClassroomScreens.pick, while the
        // lectures field opens a selection screen that ContentSteps.pick answers.
        pick(form.findViewById(R.id.auto_complete_text_view_fragment_add_vcr_duration), "60")
        pick(form.findViewById(R.id.auto_complete_text_view_fragment_add_vcr_sharing_status), "Public")
        form.findViewById<View>(R.id.edit_text_fragment_add_vcr_lectures).performClick()
        ContentSteps.pick(main, "Math 5A")
        form.findViewById<View>(R.id.button_fragment_add_vcr_submit).performClick()

        // Tab 6 is selected again on the returned course before looking for the new row. The
        // stored vendor must match the choice made in the bottom sheet.
        ContentSteps.rowWith(showTab(StartPath.shown(main), 6), "Decimals live class", main)
        assertEquals("6", StartPath.server.store.find("vcrs", "title", "Decimals live class").get("vendor").asString)
    }

    @Test
    fun aTeacherAddsADiscussionRoomToACourse() {
        val main = StartPath.toMain("teacher")
        val (details, _) = openTab(main, 5)
        details.requireView().findViewById<View>(R.id.floating_action_button_fragment_course_details_add).performClick()
        val form = StartPath.shown<AddDiscussionFragment>(main).requireView()
        StartPath.waitUntil("the form", main) { form.findViewById<View>(R.id.linear_layout_fragment_add_discussion_room_parent).visibility == View.VISIBLE }
        form.findViewById<EditText>(R.id.edit_text_fragment_discussion_room_title).setText("Decimals questions")
        form.findViewById<EditText>(R.id.edit_text_fragment_add_discussion_room_instructions).setText("Ask about decimals here")
        form.findViewById<View>(R.id.edit_text_fragment_add_discussion_room_students).performClick()
        // Students are chosen in the selection screen that the students field opens.
        ContentSteps.pick(main, "Sara Ahmed")
        form.findViewById<View>(R.id.button_fragment_add_discussion_room_create).performClick()

        // Back on the course, the rooms' tab is still the one shown and selected.
        val back = StartPath.shown<CourseDetailsFragment>(main).requireView()
        ContentSteps.rowWith(back.findViewById(R.id.recycler_view_fragment_course_details), "Decimals questions", main)
        assertEquals(5, back.findViewById<TabLayout>(R.id.tab_layout_fragment_course_details).selectedTabPosition)
    }
}
