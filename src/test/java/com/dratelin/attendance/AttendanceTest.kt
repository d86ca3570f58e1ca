/*
 * Checks the student's attendance screen, opened from the drawer. Its list first shows the
 * student's absences, and the filter bar's second item switches it to lates. The toolbar's filter
 * item launches FilterActivity, whose result narrows the absences to excused ones. The expected
 * rows depend on the seeded absences for the student account.
 */
package com.dratelin.attendance

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens
import com.calrolix.behaviours.ClassroomScreens.rowWith
import com.dratelin.filter.FilterActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.calrolix.behaviours.ClassroomScreens.waitRows
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Attendance: a student's absences and lates. */
@RunWith(RobolectricTestRunner::class)
class AttendanceTest {

    @Test
    fun aStudentSeesAbsencesThenLates() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_attendance).requireView()
        // The attendance screen reuses the assignments list's view id for its rows.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        waitRows("the absences", main, list) { rows -> rows.size == 2 && rows.any { "Science" in it } && rows.any { "History" in it } }
        // The second child of the filter bar is taken as the lates filter, so the test depends on
        // the order of the filter items.
        screen.findViewById<RecyclerView>(R.id.recycler_view_filter).getChildAt(1).performClick()
        waitRows("the late", main, list) { rows -> rows.size == 1 && "Math" in rows[0] }
    }

    @Test
    fun aStudentFiltersTheirAbsencesToExcused() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_attendance).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        waitRows("the absences", main, list) { rows -> rows.size == 2 }
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The menu item exists only after the fragment has inflated its menu into the shared
        // toolbar.
        StartPath.waitUntil("the filter item", main) { toolbar.menu.findItem(R.id.item_menu_fragment_attendance_filter) != null }
        toolbar.menu.performIdentifierAction(R.id.item_menu_fragment_attendance_filter, 0)
        // The filter screen is started for a result. The test builds FilterActivity from the same
        // intent itself, because Robolectric only records the start.
        val started = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().get()
        val rows = filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        val excused = main.getString(R.string.action_row_take_attendance_excused)
        // The wait's description includes the current rows, so a timeout reports what the filter
        // list actually showed.
        StartPath.waitUntil("the filters; rows: ${ClassroomScreens.rows(rows)}", filter) { ClassroomScreens.rows(rows).any { excused in it } }
        rowWith(rows, excused).performClick()
        shadowOf(filter).clickMenuItem(R.id.item_menu_activity_filter_done)
        // The filter's result intent is handed back to the main activity as if FilterActivity had
        // finished.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        waitRows("the excused one", main, list) { rows -> rows.size == 1 && "Science" in rows[0] }
    }
}
