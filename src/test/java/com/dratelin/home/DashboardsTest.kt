/*
 * Checks the home dashboard that each role lands on after login: teacher, student, guardian and
 * supervisor. Each test waits for the role's home fragment, then waits for its shortcut list to
 * hold the expected number of tiles before reading the visible texts. A tile's count badge comes
 * just before its title in layout order. For that reason the tests find a title and read the text
 * one position earlier.
 */
package com.dratelin.home

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.home.other.OtherRolesHomeFragment
import com.dratelin.home.student.StudentHomeFragment
import com.dratelin.home.teacher.TeacherHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each role's home dashboard, reached as the start of Main, shows its shortcut tiles. */
@RunWith(RobolectricTestRunner::class)
class DashboardsTest {

    /**
     * Waits until the adapter reports [count] items and at least one row is laid out. The item
     * count alone can be right before any row view exists, and then the texts would be empty.
     */
    private fun tiles(list: RecyclerView, count: Int, main: android.app.Activity): List<String> {
        StartPath.waitUntil("$count shortcut tiles", main) { list.adapter?.itemCount == count && list.childCount > 0 }
        return Screens.texts(list)
    }

    @Test
    fun theTeacherDashboardShowsItsShortcutsWithTheUnseenEventsCount() {
        val main = StartPath.toMain("teacher")
        val home = Screens.shown(main, TeacherHomeFragment::class.java)
        val shown = tiles(home.requireView().findViewById(R.id.recycler_view_fragment_home_shortcuts), 6, main)
        val events = main.getString(R.string.title_row_dashboard_shortcut_events)
        // The teacher made the science fair and sees the winter break (for all): both still unseen.
        assertEquals(listOf("2", events), shown.subList(shown.indexOf(events) - 1, shown.indexOf(events) + 1))
        // The teacher's tiles have to include taking attendance.
        assertTrue(shown.contains(main.getString(R.string.title_row_dashboard_shortcut_take_attendance)))
    }

    @Test
    fun theStudentDashboardShowsEightTilesWithTheStudentsCounts() {
        val main = StartPath.toMain("student")
        val home = Screens.shown(main, StudentHomeFragment::class.java)
        val shown = tiles(home.requireView().findViewById(R.id.recycler_view_fragment_home_shortcuts), 8, main)
        val exam = main.getString(R.string.title_row_dashboard_shortcut_exam)
        val homework = main.getString(R.string.title_row_dashboard_shortcut_homework)
        // If the title is missing, indexOf returns -1. The lookup at -2 then throws instead of
        // reading a wrong tile.
        assertEquals("2", shown[shown.indexOf(exam) - 1])
        assertEquals("3", shown[shown.indexOf(homework) - 1])
    }

    @Test
    fun theGuardianHomeShowsTheChosenChildsDashboard() {
        // A guardian lands on the student dashboard for the chosen child.
        val main = StartPath.toMain("guardian")
        val home = Screens.shown(main, StudentHomeFragment::class.java)
        val shown = tiles(home.requireView().findViewById(R.id.recycler_view_fragment_home_shortcuts), 8, main)
        // The homework badge matches the student test's count of 3.
        assertEquals("3", shown[shown.indexOf(main.getString(R.string.title_row_dashboard_shortcut_homework)) - 1])
    }

    @Test
    fun aSupervisorSeesTheOtherRolesDashboard() {
        val main = StartPath.toMain("supervisor")
        val home = Screens.shown(main, OtherRolesHomeFragment::class.java)
        // A teacher supervisor's tiles: mailbox, chat, announcements and the calendar.
        val shown = tiles(home.requireView().findViewById(R.id.recycler_view_fragment_home_shortcuts), 4, main)
        // Besides the tile count, the supervisor's tiles have to include the events calendar.
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.title_row_dashboard_shortcut_events)))
    }
}
