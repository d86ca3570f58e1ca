/*
 * Parameterised Robolectric test that logs in as each seeded role through StartPath.toMain and
 * checks what Main shows for that role. Each row of roles() becomes one constructor call, so the
 * single test runs five times, named by its username. It compares the navigation host's graph id
 * with the id the role names. It also compares the drawer's item ids with the role's menu,
 * inflated afresh, and checks that each drawer item Main does not handle itself has a node in that
 * graph. Then it waits for the header's name to load.
 */
package com.dratelin

import android.widget.TextView
import android.widget.PopupMenu
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.navigation.findNavController
import com.dratelin.data.models.user.UserRole
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters

/**
 * A good login as each role the seed holds reaches Main (a guardian through the child picker) with
 * that role's drawer graph and menu, every drawer item a destination, and the header from the stand-in.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class MainByRoleTest(private val username: String, private val role: UserRole, private val fullName: String) {

    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun roles() = listOf(
            arrayOf("student", UserRole.STUDENT, "Sara Ahmed"),
            arrayOf("guardian", UserRole.GUARDIAN, "Omar Ahmed"),
            arrayOf("teacher", UserRole.TEACHER, "Lina Hassan"),
            arrayOf("supervisor", UserRole.TEACHER_SUPERVISOR, "Karim Saleh"),
            arrayOf("admin", UserRole.ADMIN, "Huda Nasser")
        )
    }

    @Test
    fun aGoodLoginReachesMainForTheRole() {
        val main = StartPath.toMain(username)
        // Home shows its own toolbar: the app's is hidden from the first show.
        assertEquals(android.view.View.GONE, main.toolbar!!.visibility)
        // The graph set on Main's navigation host; its id is matched against the resource the role
        // names by string.
        val graph = main.findNavController(R.id.fragment_activity_main_navigation).graph
        assertEquals(main.resources.getIdentifier(role.navigationViewNavigation, "id", main.packageName), graph.id)
        val menu = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
        // The PopupMenu serves only as an empty Menu to inflate the role's menu into, which gives
        // the expected ids in order without touching the drawer.
        val roleMenu = PopupMenu(main, null).menu.also { main.menuInflater.inflate(role.menu, it) }
        assertEquals(roleMenu.children.map { it.itemId }.toList(), menu.children.map { it.itemId }.toList())
        val handledByMain = setOf(R.id.item_menu_activity_main_navigation_view_child_list,
            R.id.item_menu_activity_main_navigation_view_logout, R.id.item_menu_activity_main_navigation_view_success_partners)
        // Child list, logout and success partners are acted on by Main rather than navigated to,
        // so they have no node; any other item without one fails the assertion with its title as
        // the message.
        menu.forEach { if (it.itemId !in handledByMain) assertNotNull(it.title.toString(), graph.findNode(it.itemId)) }
        val drawer = main.findViewById<NavigationView>(R.id.navigation_view_activity_main)
        val name = drawer.getHeaderView(0).findViewById<TextView>(R.id.text_view_header_activity_main_navigation_view_name)
        // The name arrives only after the profile loads, so the test waits for non-empty text
        // before comparing it.
        StartPath.waitUntil("the header", main) { name.text.isNotEmpty() }
        assertEquals(fullName, name.text.toString())
    }
}
