package com.dratelin.classvisits

import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens.waitRows
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Class visits: the supervisor's list. */
@RunWith(RobolectricTestRunner::class)
class ClassVisitsTest {

    @Test
    fun aSupervisorSeesTheirVisits() {
        val main = StartPath.toMain("supervisor")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_class_visits).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_class_visits)
        waitRows("the visit", main, list) { rows -> rows.size == 1 && "Lina Hassan" in rows[0] && "Classroom management" in rows[0] }
    }
}
