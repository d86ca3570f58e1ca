package com.dratelin.courses

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** A teacher's course from the drawer: its VCRs and discussion rooms, and what the add button opens on each tab. */
@RunWith(RobolectricTestRunner::class)
class CourseTeacherTest {

    private fun openTab(main: MainActivity, tab: Int): Pair<CourseDetailsFragment, RecyclerView> {
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_courses)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        ContentSteps.rowWith(list, "Mathematics", main).performClick()
        val details = StartPath.shown<CourseDetailsFragment>(main)
        val content = details.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_course_details)
        ContentSteps.rowWith(content, "Fractions worksheet", main)
        details.requireView().findViewById<TabLayout>(R.id.tab_layout_fragment_course_details).getTabAt(tab)!!.select()
        return details to content
    }

    @Test
    fun aTeacherDeletesAVcrOfACourse() {
        val main = StartPath.toMain("teacher")
        val (_, content) = openTab(main, 6)
        ContentSteps.rowWith(content, "Geometry live class", main)
        ContentSteps.rowWith(content, "Fractions live class", main)
            .findViewById<View>(R.id.image_view_row_vcr_more).performClick()
        StartPath.waitUntil("the confirmation", main) { ShadowAlertDialog.getLatestDialog() != null }
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartPath.waitUntil("the VCR to go", main) {
            ContentSteps.rows(content).let { rows -> rows.size == 1 && rows[0].contains("Geometry live class") }
        }
        assertNull(StartPath.server.store.find("course_vcrs", "id", "400"))
    }

    @Test
    fun aTeacherOpensADiscussionRoomOfACourse() {
        val main = StartPath.toMain("teacher")
        val (_, content) = openTab(main, 5)
        ContentSteps.rowWith(content, "Fractions questions", main).performClick()
        StartPath.waitUntil("the room", main) { StartPath.shown<Fragment>(main) !is CourseDetailsFragment }
        val room = StartPath.shown<Fragment>(main)
        assertEquals("com.dratelin.discussionrooms.details.DiscussionDetailsFragment", room.javaClass.name)
        assertEquals("600", room.requireArguments().getString("roomId"))
    }

    @Test
    fun theAddButtonOpensAddVcrAndAddDiscussion() {
        val main = StartPath.toMain("teacher")
        val (details, _) = openTab(main, 6)
        details.requireView().findViewById<View>(R.id.floating_action_button_fragment_course_details_add).performClick()
        StartPath.waitUntil("the add-VCR screen", main) { StartPath.shown<Fragment>(main).javaClass.name == "com.calrolix.vcr.add.AddVcrFragment" }
        main.onBackPressedDispatcher.onBackPressed()
        val (again, _) = StartPath.shown<CourseDetailsFragment>(main) to null
        StartPath.waitUntil("the course again", main) { again.view != null }
        again.requireView().findViewById<TabLayout>(R.id.tab_layout_fragment_course_details).getTabAt(5)!!.select()
        again.requireView().findViewById<View>(R.id.floating_action_button_fragment_course_details_add).performClick()
        StartPath.waitUntil("the add-discussion screen", main) {
            StartPath.shown<Fragment>(main).javaClass.name == "com.dratelin.discussionrooms.addroom.AddDiscussionFragment"
        }
    }
}
