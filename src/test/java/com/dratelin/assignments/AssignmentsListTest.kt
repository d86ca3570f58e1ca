/*
 * Checks the assignments list for both roles: the quick filter that switches exams to homework,
 * the toolbar search, the course filter screen and the result it returns, and paging on scroll.
 * Each test signs in and opens a drawer item. It then waits on the list's laid-out rows or adapter
 * count, because loading is asynchronous, before it acts and asserts.
 */
package com.dratelin.assignments

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The student's and teacher's assignment lists: by type, by course, searched and paged. On a tall screen, so every seeded row is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AssignmentsListTest {

    @Test
    fun aStudentListsExamsThenHomework() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_exams)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        StartPath.waitUntil("the exams", main) { list.childCount == 3 }
        // Each expected title must sit in the row at its own index, so both order and content are
        // checked; the rows' joined texts are the failure message.
        assertTrue(rows(list).toString(), listOf("Fractions exam", "Cells exam", "Decimals exam").withIndex().all { rows(list)[it.index].contains(it.value) })
        val filter = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_filter)
        StartPath.waitUntil("the quick filter", main) { rowWithText(filter, "Homework") != null }
        rowWithText(filter, "Homework")!!.performClick()
        StartPath.waitUntil("the homework", main) { rows(list).any { it.contains("Plants homework") } }
        // After the switch no row may mention an exam, so the filter replaced the list instead of
        // adding to it.
        assertTrue(rows(list).none { it.contains("exam") })
    }

    @Test
    fun aSearchFiltersTheList() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_exams)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        StartPath.waitUntil("the exams", main) { list.childCount == 3 }
        // The lowercase query "cells" must still narrow the three exams to the one titled "Cells
        // exam".
        search(main, R.id.item_menu_fragment_assignments_search, "cells")
        StartPath.waitUntil("the search result", main) { list.childCount == 1 }
        assertTrue(rows(list)[0].contains("Cells exam"))
    }

    @Test
    fun aCoursePickedInTheFilterNarrowsTheList() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_exams)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        StartPath.waitUntil("the exams", main) { list.childCount == 3 }
        val item = toolbarItem(main, R.id.item_menu_fragment_assignments_filter)
        // Dispatches the toolbar item as an options-menu selection, which opens the filter screen
        // as its own activity.
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item)
        val filter = StartPath.next(main)
        val courses = filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        StartPath.waitUntil("the courses", filter) { rowWithText(courses, "Science") != null }
        rowWithText(courses, "Science")!!.performClick()
        filter.onOptionsItemSelected(toolbarItem(filter, R.id.item_menu_activity_filter_done))
        val result = shadowOf(filter)
        // Robolectric does not hand a finished activity's result back by itself, so the filter's
        // result code and intent are delivered to main here.
        shadowOf(main).receiveResult(filter.intent, result.resultCode, result.resultIntent)
        StartPath.waitUntil("the course's exams", main) { list.childCount == 1 }
        assertTrue(rows(list)[0].contains("Cells exam"))
    }

    @Test
    fun aTeachersListPagesOnScrolling() {
        val main = StartPath.toMain("teacher")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_assignments)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        // The first page holds 20 items, and scrolling to its last one, position 19, is what asks
        // for the next page.
        StartPath.waitUntil("the first page", main) { list.adapter?.itemCount == 20 }
        list.scrollToPosition(19)
        // The expected total is counted from the server's store with the same teacher and type
        // filter, so the check holds whatever the seed's size.
        val all = StartPath.server.store.where("assignments") { it.get("teacher_user_id").asString == "30" && it.get("type").asString == "Homework" }.size
        StartPath.waitUntil("the second page", main) { list.adapter?.itemCount == all }
    }
}
