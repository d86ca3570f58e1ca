/*
 * Walks an admin through switching school. The actions menu is shown first so the switch-schools
 * item can be opened, then a school with sub-schools is tapped, then a sub-school, and the
 * confirmation dialog is accepted. The test checks that Main moves on to Splash and that the
 * chosen id reached both the saved preferences and the test server's row for user 50.
 */
package com.dratelin.schools

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.ShellScreens
import com.dratelin.schools.sub.SubSchoolsFragment
import com.dratelin.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Switch school, from the drawer's actions menu, through a school's sub-schools. */
@RunWith(RobolectricTestRunner::class)
class SchoolsTest {

    @Test
    fun entersASubSchoolAfterConfirming() {
        val main = StartPath.toMain("admin")
        ShellScreens.showActionsMenu(main)
        val schools = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_switch_schools)
        val list = schools.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_schools)
        // The row found is not used; the call only checks that this school is listed as well.
        ShellScreens.row(list, "Green Valley School")
        ShellScreens.row(list, "Riverside Academy").performClick()
        val subs = StartPath.shown<SubSchoolsFragment>(main).requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_schools)
        ShellScreens.row(subs, "Riverside Secondary")
        ShellScreens.row(subs, "Riverside Primary").performClick()
        StartPath.waitUntil("the confirmation", main) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SplashActivity::class.java, StartPath.next(main).javaClass)
        // The tapped sub-school is expected to have id 3, and that same id must be written to the
        // admin's server row as entered_school_id.
        assertEquals("3", main.prefs.schoolId)
        assertEquals("3", StartPath.server.store.find("users", "id", "50").get("entered_school_id").asString)
    }
}
