/*
 * Switches the teacher to the supervisor role from the drawer's switch-roles list, then checks the
 * saved prefs and the server's row for user 30.
 */
package com.dratelin.switchroles

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.data.models.user.UserRole
import com.dratelin.main.ShellScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Switch role, from the drawer's actions menu. */
@RunWith(RobolectricTestRunner::class)
class SwitchRolesTest {

    @Test
    fun aTeacherSwitchesToSupervisorAndTheAppRestarts() {
        val main = StartPath.toMain("teacher")
        ShellScreens.showActionsMenu(main)
        val list = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_switch_roles)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_roles)
        // The row found is not used; the call only checks that the current role is listed too.
        ShellScreens.row(list, "Teacher")
        ShellScreens.row(list, "Teacher supervisor").performClick()
        // The prefs role changing marks the switch as done. The old role must be kept as the
        // previous one, and the saved token must still find a user.
        StartPath.waitUntil("the app to restart", main) { main.prefs.userRole == UserRole.TEACHER_SUPERVISOR }
        assertEquals(UserRole.TEACHER, main.prefs.previousUserRole)
        assertNotNull(StartPath.server.store.userForToken(main.prefs.authenticationToken!!))
        assertEquals("11", StartPath.server.store.find("users", "id", "30").get("acting_role_id").asString)
        // Moves on to the activity the switch started; its type is not checked here.
        StartPath.next(main)
    }
}
