/*
 * Robolectric test of the academic calendar as a student sees it, plus helpers that the teacher
 * calendar test reuses. event seeds rows into the server store's events table. The student reaches
 * Main through StartPath.toMain and opens the calendar from the drawer. Assertions read the list's
 * titles from its row bindings, and dayView finds the calendar cell for a date by walking the view
 * tree, which is how a tap on another day is made.
 */
package com.dratelin.calendar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.home.Screens
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The academic calendar as a student sees it, from the drawer: this month, then a tapped day. */
@RunWith(RobolectricTestRunner::class)
class StudentCalendarTest {

    companion object {
        /**
         * The event runs from 10:00 to 11:00 on day, with the date part in LocalDate's yyyy-MM-dd
         * form. users holds the ids it is addressed to, and to_all is false.
         */
        fun event(title: String, day: LocalDate, creator: String, users: List<String>) = JsonObject().apply {
            addProperty("title", title)
            addProperty("description", "About $title")
            addProperty("start", "$day 10:00:00")
            addProperty("end", "$day 11:00:00")
            addProperty("all_day", false)
            addProperty("creator_id", creator)
            add("lectures_ids", JsonArray())
            add("users", JsonArray().apply { users.forEach { add(it) } })
            addProperty("to_all", false)
        }

        /** The calendar's (package-private) day view of [day], read through its getDate(). */
        fun dayView(view: View, day: LocalDate): View? {
            // isShown leaves out cells that are hidden or sit under a hidden parent, so only a
            // visible cell can match.
            if (view.javaClass.simpleName == "DayView" && view.isShown) {
                val date = view.javaClass.getDeclaredMethod("getDate").apply { isAccessible = true }.invoke(view)
                // CalendarDay.from takes a zero-based month here, hence monthValue - 1: for a day
                // in March, month 3 becomes 2.
                if (date == CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth)) return view
            }
            if (view !is ViewGroup) return null
            // Depth-first: the first child subtree holding a match wins, and null comes back when
            // none does.
            return (0 until view.childCount).firstNotNullOfOrNull { dayView(view.getChildAt(it), day) }
        }

        /** The titles the calendar's event list shows (a row without an event's binding, as while reloading, has none). */
        fun titles(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull {
            // Rows with no binding are dropped by mapNotNull, so the result lists only bound rows,
            // in child order.
            androidx.databinding.DataBindingUtil.getBinding<com.dratelin.calendar.databinding.RowAcademicCalendarEventBinding>(list.getChildAt(it))
                ?.textViewRowAcademicCalendarTitle?.text?.toString()
        }
    }

    @Test
    fun theStudentSeesTodaysEventsThenAnotherDaysOnTap() {
        val today = LocalDate.now()
        // Three days forward before the 15th and three back from then on, so the other day stays
        // in this month: the 14th gives the 17th, and the 15th gives the 12th.
        val other = if (today.dayOfMonth < 15) today.plusDays(3) else today.minusDays(3)
        StartPath.server.store.add("events", event("Reading club", today, "30", listOf("10")))
        StartPath.server.store.add("events", event("Sports day", other, "30", listOf("10")))
        // Addressed to user 40 rather than 10, so it must not appear among the student's titles.
        StartPath.server.store.add("events", event("Staff meeting", today, "30", listOf("40")))
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_calendar)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_academic_calendar)
        StartPath.waitUntil("today's events", main) { titles(list).contains("Reading club") }
        // Equality rather than contains, so both the other day's event and the event for user 40
        // must be absent from today's list.
        assertEquals(listOf("Reading club"), titles(list))
        val calendar = screen.requireView().findViewById<View>(R.id.calendar_view_academic_calendar)
        // The cell exists only once the month view is laid out, so it is polled before the tap.
        StartPath.waitUntil("the other day in the month", main) { dayView(calendar, other) != null }
        dayView(calendar, other)!!.performClick()
        StartPath.waitUntil("the other day's events", main) { titles(list) == listOf("Sports day") }
    }
}
