package com.dratelin.reportcards

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.assignments.rowWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guardian's list of the chosen child's report cards. */
@RunWith(RobolectricTestRunner::class)
class ReportCardsTest {

    @Test
    fun aGuardianListsTheChildsReportCards() {
        val main = StartPath.toMain("guardian")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_report_cards)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_report_cards)
        StartPath.waitUntil("the report cards", main) {
            rowWithText(list, "First term report") != null && rowWithText(list, "Progress report") != null
        }
        assertEquals(2, list.childCount)
    }
}
