package com.dratelin.assignments

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The student's and teacher's assignment lists: by type, by course, searched and paged. */
@RunWith(RobolectricTestRunner::class)
class AssignmentsListTest {

    @Test
    fun aStudentListsExamsThenHomework() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_exams)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        StartPath.waitUntil("the exams", main) { list.childCount == 2 }
        assertTrue(rows(list).toString(), rows(list)[0].contains("Fractions exam") && rows(list)[1].contains("Cells exam"))
        val filter = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_filter)
        StartPath.waitUntil("the quick filter", main) { rowWithText(filter, "Homework") != null }
        rowWithText(filter, "Homework")!!.performClick()
        StartPath.waitUntil("the homework", main) { rows(list).any { it.contains("Plants homework") } }
        assertEquals(2, list.childCount)
        assertTrue(rows(list).none { it.contains("exam") })
    }
}
