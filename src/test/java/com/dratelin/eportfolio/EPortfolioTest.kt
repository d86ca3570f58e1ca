package com.dratelin.eportfolio

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My e-portfolio as a student reaches it from the drawer. */
@RunWith(RobolectricTestRunner::class)
class EPortfolioTest {

    private fun titles(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.text_view_row_e_portfolio_title).text.toString()
    }

    @Test
    fun myPostsAreListedNewestFirst() {
        val main = StartPath.toMain("student")
        val eportfolio = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_eportfolio)
        val list = eportfolio.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_ePortfolio)
        StartPath.waitUntil("my posts", main) { list.childCount == 2 }
        assertEquals(listOf("Reading prize", "Volcano model"), titles(list))
    }
}
