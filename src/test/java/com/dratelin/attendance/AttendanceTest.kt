package com.dratelin.attendance

import androidx.recyclerview.widget.RecyclerView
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
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        waitRows("the absences", main, list) { rows -> rows.size == 2 && rows.any { "Science" in it } && rows.any { "History" in it } }
        screen.findViewById<RecyclerView>(R.id.recycler_view_filter).getChildAt(1).performClick()
        waitRows("the late", main, list) { rows -> rows.size == 1 && "Math" in rows[0] }
    }
}
