/*
 * Robolectric test of a guardian choosing a child again: the drawer's child-list item opens
 * ParentChildActivity, a tapped row starts Main once more, and the stored child id is checked.
 */
package com.dratelin.main

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.parent.ParentChildActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guardian picks a child again from the drawer, and Main comes back for that child. */
@RunWith(RobolectricTestRunner::class)
class ParentChildTest {

    @Test
    fun aGuardianPicksAChildFromTheDrawer() {
        val main = StartPath.toMain("guardian")
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_child_list, 0)
        val picker = StartPath.next(main)
        assertEquals(ParentChildActivity::class.java, picker.javaClass)
        // Clearing the id first makes the check below prove the pick wrote it, not an earlier
        // value.
        main.prefs.childId = null
        // ShellScreens.row waits for the child's row in the picker's list.
        ShellScreens.row(picker.findViewById<RecyclerView>(R.id.recycler_view_fragment_parent_child_list), "Sara Ahmed").performClick()
        val again = StartPath.next(picker) as MainActivity
        assertEquals("10", again.prefs.childId)
    }
}
