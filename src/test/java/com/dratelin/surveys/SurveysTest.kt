/*
 * Opens surveys from the drawer as the teacher and waits for the two seeded rows. It then searches
 * with the assignments tests' shared helpers and expects only the canteen survey to remain.
 */
package com.dratelin.surveys

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.assignments.rows
import com.dratelin.assignments.search
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The school's surveys: browsed and searched. */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {

    @Test
    fun aTeacherBrowsesAndSearchesSurveys() {
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_surveys)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_surveys)
        StartPath.waitUntil("the surveys", main) { list.childCount == 2 }
        search(main, R.id.item_menu_fragment_surveys_search, "canteen")
        // The search counts as done only when the list drops to one row. rows(list)[0] then holds
        // that row's texts, which are printed if the check fails.
        StartPath.waitUntil("the search result", main) { list.childCount == 1 }
        assertTrue(rows(list).toString(), rows(list)[0].contains("Canteen food"))
    }
}
