/*
 * Drives a student's course screens in Robolectric; openMathematics taps Mathematics once the
 * drawer's course list has loaded. One test switches tabs, narrows the list through
 * FilterActivity's result and opens an attachment. Another likes and rates a material and checks
 * both the row text and the server store. A third removes a course from the store after it is
 * listed, so the details screen shows the server's error.
 */
package com.dratelin.courses

import android.view.View
import android.widget.RatingBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.filter.FilterActivity
import com.dratelin.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import com.dratelin.attachment.AttachmentDetailsActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A student's courses from the drawer, a course's content by tab and preparation, and its attachments' like and rate. */
@RunWith(RobolectricTestRunner::class)
class CoursesTest {

    private fun openMathematics(main: MainActivity): CourseDetailsFragment {
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_courses)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        // Waiting for Science too means more than one course is listed before the tap.
        ContentSteps.rowWith(list, "Science", main)
        ContentSteps.rowWith(list, "Mathematics", main).performClick()
        return StartPath.shown(main)
    }

    @Test
    fun aStudentBrowsesACourseByTabAndPreparation() {
        val main = StartPath.toMain("student")
        val details = openMathematics(main)
        val content = details.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_course_details)
        // A first-tab row confirms the content has loaded before switching to tab 1.
        ContentSteps.rowWith(content, "Fractions worksheet", main)
        details.requireView().findViewById<TabLayout>(R.id.tab_layout_fragment_course_details).getTabAt(1)!!.select()
        ContentSteps.rowWith(content, "Triangles video", main)
        ContentSteps.rowWith(content, "Fractions video", main)

        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_menu_fragment_course_details_filter, 0)
        val filter = StartPath.next(main) as FilterActivity
        val preparations = filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        ContentSteps.rowWith(preparations, "Geometry", filter).performClick()
        shadowOf(filter).clickMenuItem(R.id.item_menu_activity_filter_done)
        // Hands the filter's result to main as if FilterActivity had finished, which applies the
        // Geometry preparation.
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        StartPath.waitUntil("the Geometry videos alone", main) {
            // Exactly one row must remain and it must be Triangles video, so Fractions video has
            // been filtered out.
            ContentSteps.rows(content).let { it.size == 1 && it[0].contains("Triangles video") }
        }

        ContentSteps.rowWith(content, "Triangles video", main).performClick()
        // The start is read from the application's shadow; the intent must name
        // AttachmentDetailsActivity and carry the id extra 202.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AttachmentDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("202", opened.getStringExtra("id"))
    }

    @Test
    fun aStudentLikesAndRatesACourseMaterial() {
        val main = StartPath.toMain("student")
        val details = openMathematics(main)
        val content = details.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_course_details)
        ContentSteps.rowWith(content, "Fractions worksheet", main)
            .findViewById<View>(R.id.linear_layout_row_digital_library_like).performClick()
        StartPath.waitUntil("the like to show", main) {
            // The row is looked up afresh on every check, so a row rebound after the like is still
            // read.
            ContentSteps.texts(ContentSteps.rowWith(content, "Fractions worksheet", main)).contains("3 likes")
        }
        val stored = StartPath.server.store.find("attachments", "id", "200")
        // Waits for the stored attachment to hold a likers array with one entry, separately from
        // the count the row shows.
        StartPath.waitUntil("the like to reach the server", main) { stored.has("likers") && stored.getAsJsonArray("likers").size() == 1 }

        ContentSteps.rowWith(content, "Fractions worksheet", main)
            .findViewById<View>(R.id.linear_layout_row_digital_library_rate).performClick()
        // The rating sheet is found as a child fragment of the course details.
        val sheet = StartPath.shownChild<RatingBottomSheet>(details)
        sheet.requireView().findViewById<RatingBar>(R.id.rating_bar_bottom_sheet_rating).rating = 3f
        sheet.requireView().findViewById<View>(R.id.button_bottom_sheet_rating_submit).performClick()
        StartPath.waitUntil("the rate to show", main) {
            // The 3f set on the bar must show as "Rate 3.0" in the row and be stored as the string
            // "3.0".
            ContentSteps.texts(ContentSteps.rowWith(content, "Fractions worksheet", main)).contains("Rate 3.0")
        }
        assertEquals("3.0", stored.get("rate").asString)
    }

    @Test
    fun aCourseTheServerNoLongerHasShowsItsMessage() {
        // The store assigns the new course an id, which is then copied into course_id.
        val gone = StartPath.server.store.add("courses", com.google.gson.JsonObject().apply {
            addProperty("course_title", "History"); addProperty("teacher_user_id", "30")
            add("students", com.google.gson.JsonArray().apply { add("10") })
        })
        gone.addProperty("course_id", gone.get("id").asString)
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_courses)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        val row = ContentSteps.rowWith(list, "History", main)
        // Removed after the row is listed but before the tap, so opening the course finds it gone
        // on the server.
        StartPath.server.store.remove("courses", gone.get("id").asString)
        row.performClick()
        val details = StartPath.shown<CourseDetailsFragment>(main)
        val error = details.requireView().findViewById<View>(R.id.error_view_fragment_course_details)
        StartPath.waitUntil("the server's message", main) { ContentSteps.texts(error).contains("Course not found") }
    }
}
