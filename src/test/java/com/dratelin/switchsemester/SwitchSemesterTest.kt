/*
 * As the teacher, picks the second semester from the drawer's switch-semester list. Main then
 * hands over to Splash, and the new id 2 must be in both the prefs and the server's row for user
 * 30.
 */
package com.dratelin.switchsemester

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.ShellScreens
import com.dratelin.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Switch semester, from the drawer's actions menu. */
@RunWith(RobolectricTestRunner::class)
class SwitchSemesterTest {

    @Test
    fun picksTheSecondSemesterAndRestarts() {
        val main = StartPath.toMain("teacher")
        ShellScreens.showActionsMenu(main)
        val list = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_switch_semester)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_semester)
        // The row found is not used; the call only checks that the first semester is listed too.
        ShellScreens.row(list, "First semester")
        ShellScreens.row(list, "Second semester").performClick()
        assertEquals(SplashActivity::class.java, StartPath.next(main).javaClass)
        assertEquals("2", main.prefs.selectedSemesterId)
        assertEquals("2", StartPath.server.store.find("users", "id", "30").get("semester_id").asString)
    }
}
