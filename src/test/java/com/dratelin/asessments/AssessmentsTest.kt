/*
 * Robolectric test that walks a student from Main's drawer into assessments, using the search and
 * row helpers from the assignments package. The list should hold two seeded rows, and one after
 * searching for read. The details screen should show two items, a mark and a percentage.
 */
package com.dratelin.asessments

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment
import com.dratelin.assignments.rowWithText
import com.dratelin.assignments.rows
import com.dratelin.assignments.search
import com.dratelin.StartPath.shown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A student's assessments: the list, its search, and one assessment's items, mark and percentage. */
@RunWith(RobolectricTestRunner::class)
class AssessmentsTest {

    @Test
    fun aStudentSearchesAssessmentsAndOpensOne() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_assessments)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assessments)
        StartPath.waitUntil("the assessments", main) { list.childCount == 2 }
        // Types the query into the screen's search action; the waits count the rows the list has
        // laid out.
        search(main, R.id.item_menu_fragment_assessments_search, "read")
        StartPath.waitUntil("the search result", main) { list.childCount == 1 }
        rowWithText(list, "Reading assessment")!!.performClick()
        val details = shown<AssessmentsDetailsFragment>(main).requireView()
        val items = details.findViewById<RecyclerView>(R.id.recycler_view_fragment_assessments_details)
        StartPath.waitUntil("the items", main) { items.childCount == 2 }
        assertEquals(true, rows(items)[0].contains("Reads aloud fluently"))
        assertEquals("13/20", details.findViewById<TextView>(R.id.text_view_fragment_assessments_details_mark).text.toString())
        // 13 out of 20 is 0.65, shown as 65.0%.
        assertEquals("65.0%", details.findViewById<TextView>(R.id.text_view_fragment_assessments_details_percentage).text.toString())
    }
}
