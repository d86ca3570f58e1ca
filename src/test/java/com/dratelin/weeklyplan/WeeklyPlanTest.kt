/*
 * Seeds two preparations on the test server, one for this week's Monday and one a week later, then
 * opens the weekly plan as the student and steps forward and back with the arrows. A week counts
 * as shown when the month title text is right and five day rows are laid out; a day's plan is
 * opened by tapping its row.
 */
package com.dratelin.weeklyplan

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.home.Screens
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The weekly study plan, from the drawer, browsed week by week with the arrows. */
@RunWith(RobolectricTestRunner::class)
class WeeklyPlanTest {

    /**
     * Builds a preparations row for lecture 2, published on date in the yyyy-MM-dd form that
     * LocalDate.toString gives.
     */
    private fun preparation(title: String, date: LocalDate) = JsonObject().apply {
        addProperty("lecture_id", "2")
        addProperty("title", title)
        addProperty("comments", "Notes for $title")
        addProperty("publish_date", date.toString())
    }

    @Test
    fun theStudentBrowsesThisWeeksAndNextWeeksPlans() {
        // Finds Monday of the current week, which starts on Sunday. On a Wednesday,
        // previousOrSame(SUNDAY) goes back three days and plusDays(1) moves forward one; on a
        // Sunday it stays put, so Monday is the next day.
        val monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).plusDays(1)
        StartPath.server.store.add("preparations", preparation("Leaves and roots", monday))
        StartPath.server.store.add("preparations", preparation("Flowers and seeds", monday.plusWeeks(1)))
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_weekly_plan)
        val days = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_weekly_plan_week_days)
        val plans = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_weekly_plan_preparations)
        val month = screen.requireView().findViewById<TextView>(R.id.text_view_fragment_weekly_plan_month_title)
        StartPath.waitUntil("this week's days", main) { days.childCount == 5 }
        // Child 1 is Monday, because the week's rows start on Sunday.
        days.getChildAt(1).performClick()
        StartPath.waitUntil("Monday's plan", main) { Screens.texts(plans).contains("Leaves and roots") }
        val thisWeek = month.text.toString()
        screen.requireView().findViewById<android.view.View>(R.id.image_view_fragment_weekly_plan_next_week).performClick()
        // The title must differ from this week's and five days must be laid out again before
        // Monday is tapped, or the tap could land on a row of the old week.
        StartPath.waitUntil("next week", main) { month.text.toString() != thisWeek && days.childCount == 5 }
        days.getChildAt(1).performClick()
        StartPath.waitUntil("next Monday's plan", main) { Screens.texts(plans).contains("Flowers and seeds") }
        assertFalse(Screens.texts(plans).contains("Leaves and roots"))
        screen.requireView().findViewById<android.view.View>(R.id.image_view_fragment_weekly_plan_previous_week).performClick()
        StartPath.waitUntil("back to this week", main) { month.text.toString() == thisWeek && days.childCount == 5 }
        assertTrue(month.text.isNotEmpty())
    }
}
