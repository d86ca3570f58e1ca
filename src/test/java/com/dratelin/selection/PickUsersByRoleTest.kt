/*
 * Each test opens the picker from the teacher's home with a url, then works with its two lists:
 * the roles, and the users of the role in view. The first test picks users across two roles and
 * reads them back from the result Intent. The second gives a url the server does not serve and
 * expects the error view.
 */
package com.dratelin.selection

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.StartPath.waitUntil
import com.dratelin.home.Screens
import com.dratelin.home.teacher.TeacherHomeFragment
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * Pick users grouped by role. No screen of the app starts it (the calendar's add-event screen keeps
 * selected users it is never given), so a screen of Main starts it as the module is started: with
 * its start(fragment, url), the url of the role groups to list.
 */
@RunWith(RobolectricTestRunner::class)
class PickUsersByRoleTest {

    private fun openPicker(url: String): Activity {
        val main = StartPath.toMain("teacher")
        MultiUserRoleSelectionActivity.start(Screens.shown(main, TeacherHomeFragment::class.java), url)
        return StartPath.next(main)
    }

    /**
     * Waits until both the adapter count and the laid-out children equal count. An adapter can
     * hold items before RecyclerView has bound them as child views, so waiting on one alone could
     * read rows that are not yet shown.
     */
    private fun rows(screen: Activity, id: Int, count: Int): RecyclerView {
        val list = screen.findViewById<RecyclerView>(id)
        waitUntil("$count rows", screen) { list.adapter?.itemCount == count && list.childCount == count }
        return list
    }

    /**
     * Taps the first laid-out child whose texts include text; first throws NoSuchElementException
     * if none does, which fails the test.
     */
    private fun tap(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { StartPath.texts(it).contains(text) }.performClick()

    @Test
    fun theTeacherPicksAnAdminAndAStudentAndGetsBoth() {
        val screen = openPicker("users/get_users_by_roles")
        val roles = rows(screen, R.id.recycler_view_filter, 4)
        assertEquals(listOf("Admin", "Guardian", "Student", "Teacher supervisor"), StartPath.texts(roles))
        // Before any role is tapped, the users list holds one row, Huda Nasser. She stays picked
        // after the list switches to Student, as the two names in the result show.
        tap(rows(screen, R.id.recycler_view_activity_filter, 1), "Huda Nasser")
        tap(roles, "Student")
        waitUntil("the students", screen) { StartPath.texts(screen.findViewById(R.id.recycler_view_activity_filter)) == listOf("Sara Ahmed") }
        tap(rows(screen, R.id.recycler_view_activity_filter, 1), "Sara Ahmed")
        // Done is passed straight to onOptionsItemSelected as a RoboMenuItem, so no toolbar menu
        // has to be inflated or clicked.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_activity_filter_done))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = MultiUserRoleSelectionActivity.getSelectedFilterFromIntent(shadowOf(screen).resultIntent)
        assertEquals(listOf("Huda Nasser", "Sara Ahmed"), picked!!.map { it.title })
    }

    @Test
    fun aListThatFailsToLoadShowsTheErrorToRetry() {
        // The test server is expected to fail this path, and the screen must show that failure
        // with the network client error text.
        val screen = openPicker("users/no_such_list")
        val error = screen.findViewById<View>(R.id.error_view_activity_multi_user_role_selection)
        waitUntil("the error", screen) { error.visibility == View.VISIBLE }
        assertTrue(StartPath.texts(error).toString(), StartPath.texts(error).contains(screen.getString(R.string.err_network_client_message)))
    }
}
