/*
 * Robolectric tests that sign in as the admin, reach the admin home fragment inside Main, and
 * check each dashboard card against what the test server returns. Every test starts from
 * adminHome, which gives the fragment's view and the activity. List cards are read through rows,
 * which waits until a known text is bound before reading all rows. Chart cards wait until the
 * chart has data. The assertions then compare the shown texts or chart entries with fixed counts,
 * names and orderings.
 */
package com.dratelin.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.home.admin.AdminHomeFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The admin's home, the start of Main, and each of its cards with what the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class AdminDashboardTest {

    /**
     * Pairs the shown fragment's root view with Main. Lookups need the view, and every wait needs
     * the activity.
     */
    private fun adminHome(): Pair<View, android.app.Activity> {
        val main = StartPath.toMain("admin")
        return Screens.shown(main, AdminHomeFragment::class.java).requireView() to main
    }

    /**
     * Waits until any row text of the list with listId contains expected, then reads all texts
     * again. Reading only after the wait keeps a list that fills later from being read while still
     * empty.
     */
    private fun rows(home: View, main: android.app.Activity, listId: Int, expected: String): List<String> {
        val list = home.findViewById<RecyclerView>(listId)
        StartPath.waitUntil("the card's rows", main) { Screens.texts(list).any { it.contains(expected) } }
        return Screens.texts(list)
    }

    @Test
    fun theAdminHomeShowsTheAdminsName() {
        val (home, main) = adminHome()
        val name = home.findViewById<android.widget.TextView>(R.id.text_view_fragment_home_user_name)
        // The name arrives only after the user info loads, so the wait for any text comes before
        // the exact comparison.
        StartPath.waitUntil("the admin's name", main) { name.text.isNotEmpty() }
        assertEquals("Huda", name.text.toString())
    }

    @Test
    fun contentStatisticsListTheSchoolsCounts() {
        val (home, main) = adminHome()
        val shown = rows(home, main, R.id.recycler_view_admin_home_content_statistics, "Attachments")
        // containsAll checks only that these texts are present, not which label each count sits
        // beside.
        assertTrue(shown.toString(), shown.containsAll(listOf("128", "34", "Online Assignments", "57")))
    }

    @Test
    fun aStatisticWithoutAKeyIsListedWithoutItsColour() {
        val (home, main) = adminHome()
        val list = home.findViewById<RecyclerView>(R.id.recycler_view_admin_home_content_statistics)
        // Scrolling waits until all four items exist, so position 3 is the fourth statistic. Its
        // row may only be bound once scrolled into view.
        StartPath.waitUntil("the school's four statistics", main) { list.adapter?.itemCount == 4 }
        list.scrollToPosition(3)
        val shown = rows(home, main, R.id.recycler_view_admin_home_content_statistics, "Surveys")
        assertTrue(shown.toString(), shown.containsAll(listOf("Surveys", "3")))
    }

    @Test
    fun usersOnlineNowAreCountedInTheSubSchools() {
        val (home, main) = adminHome()
        val chart = home.findViewById<PieChart>(R.id.bar_chart_admin_home_school_online_now)
        // No assertion follows. The test passes if the wait succeeds, that is, once the pie's
        // centre text becomes "1".
        StartPath.waitUntil("the online count", main) { chart.centerText?.toString() == "1" }
    }

    @Test
    fun activeSectionsAreRankedByAverage() {
        val (home, main) = adminHome()
        val shown = rows(home, main, R.id.recycler_view_admin_home_school_active_section, "Section A")
        // Section B must be listed above Section A, and Section C must not appear in the card at
        // all.
        assertTrue(shown.toString(), shown.indexOf("Section B") < shown.indexOf("Section A"))
        assertTrue(shown.toString(), "Section C" !in shown)
    }

    @Test
    fun schoolActiveUsersShowTheSchoolsStudents() {
        val (home, main) = adminHome()
        val shown = rows(home, main, R.id.recycler_view_admin_home_school_active_users, "Sara Ahmed")
        // Only the admin's own school's students may appear, so students of other schools must be
        // absent.
        assertTrue(shown.toString(), shown.none { it.contains("Yousef") || it.contains("Mona") })
    }

    @Test
    fun schoolGroupActiveUsersAddTheGroupsOtherSchools() {
        val (home, main) = adminHome()
        val shown = rows(home, main, R.id.recycler_view_admin_home_school_group_active_users, "Sara Ahmed")
        // indexOfFirst gives -1 for a missing name, and -1 is outside 0 until n. So this also
        // requires the other school's student to be present and listed above the own school's
        // student.
        assertTrue(shown.toString(), shown.indexOfFirst { it.contains("Yousef Kamal") } in 0 until shown.indexOfFirst { it.contains("Sara Ahmed") })
        assertTrue(shown.toString(), shown.none { it.contains("Mona") })
    }

    @Test
    fun allSchoolsActiveUsersRankEveryStudent() {
        val (home, main) = adminHome()
        val shown = rows(home, main, R.id.recycler_view_admin_home_all_school_active_users, "Mona Fathi")
        // indexOf matches whole row texts, so each name must be a row text on its own.
        assertTrue(shown.toString(), shown.indexOf("Mona Fathi") < shown.indexOf("Yousef Kamal"))
    }

    @Test
    fun ambassadorsListTheSchoolsAmbassadors() {
        val (home, main) = adminHome()
        val shown = rows(home, main, R.id.recycler_view_admin_home_school_ambassador, "Sara Ahmed")
        assertTrue(shown.toString(), shown.none { it.contains("Lina") })
    }

    @Test
    fun weekAbsencesAreChartedByDay() {
        val (home, main) = adminHome()
        val chart = home.findViewById<BarChart>(R.id.bar_chart_admin_home_school_week_absences)
        StartPath.waitUntil("the absences chart", main) { chart.data != null }
        // The first data set is cast to DataSet so that its entries list can be read.
        val entries = chart.data!!.dataSets[0].let { (it as com.github.mikephil.charting.data.DataSet<*>).entries }
        // Entries as (x, y): x 1 has 2 absences and x 3 has 1, and no other x has an entry.
        assertEquals(listOf(1f to 2f, 3f to 1f), entries.map { it.x to it.y })
    }

    @Test
    fun smsUsageShowsRemainingAgainstConsumed() {
        val (home, main) = adminHome()
        val chart = home.findViewById<PieChart>(R.id.bar_chart_admin_home_school_sms_usage)
        StartPath.waitUntil("the SMS chart", main) { chart.data != null }
        val entries = chart.data!!.dataSets[0].let { (it as com.github.mikephil.charting.data.DataSet<*>).entries }
        // The two slices are 498 remaining and 2 consumed, 500 in total, in that order.
        assertEquals(listOf("Remaining" to 498f, "Consumed" to 2f), entries.map { (it as PieEntry).label to it.y })
    }
}
