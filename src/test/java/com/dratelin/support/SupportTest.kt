package com.dratelin.support

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My support tickets as a student reaches them from the drawer. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    private fun titles(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.text_view_row_support_ticket_title_value).text.toString()
    }

    @Test
    fun myTicketsAreListedNewestFirst() {
        val main = StartPath.toMain("student")
        val support = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_support)
        val list = support.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_support)
        StartPath.waitUntil("my tickets", main) { list.childCount == 2 }
        assertEquals(listOf("How do I change my email", "Cannot open my assignment"), titles(list))
    }
}
