/*
 * Starts Main as the user "student", opens the timetable from the drawer, and checks its two day
 * tabs and the periods under each. Every read of a list waits on StartPath.waitUntil first, so the
 * list has settled before it is checked. The tap on the second tab comes only after Sunday's
 * periods have loaded, so the later wait sees Monday's periods replace them.
 */
package com.dratelin.schedule

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.home.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The student's weekly timetable, from the drawer: one tab a school day, its periods below. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    @Test
    fun theTimetableShowsEachDaysLessons() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_schedule)
        val days = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_schedule_days)
        val slots = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_schedule_slots)
        StartPath.waitUntil("the days", main) { Screens.texts(days).size == 2 }
        assertEquals(listOf("Sunday", "Monday"), Screens.texts(days))
        StartPath.waitUntil("Sunday's lessons", main) { Screens.texts(slots).contains("Science") }
        assertTrue(Screens.texts(slots).toString(), Screens.texts(slots).contains("Mathematics"))
        days.getChildAt(1).performClick()
        // Science stays and Mathematics disappears, which tells Monday's periods apart, so the
        // wait cannot pass while Sunday's rows are still shown.
        StartPath.waitUntil("Monday's lessons", main) { Screens.texts(slots).let { it.contains("Science") && !it.contains("Mathematics") } }
        assertFalse(Screens.texts(slots).contains("Arabic"))
    }
}
