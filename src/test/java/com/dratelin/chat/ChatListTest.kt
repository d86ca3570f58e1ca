/*
 * Drives the chat list screen end to end through the ChatPath helpers. Each row is read as its
 * joined visible texts and waited on with rowsWhen, because the list loads asynchronously. Data is
 * changed directly in StartPath.server.store, and the screen is then made to reload by a refresh,
 * a search query, a role filter result or a menu tap. Each test opens Main fresh through chat(),
 * so no screen state carries from one test to the next.
 */
package com.dratelin.chat

import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.chat.ChatPath.chat
import com.dratelin.chat.ChatPath.menu
import com.dratelin.chat.ChatPath.pullToRefresh
import com.dratelin.chat.ChatPath.rowsWhen
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The conversation list: direct threads with messages and groups, refresh, search; my presence. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {

    @Test
    fun theListShowsConversationsAndGroupsAndARefreshShowsANewOne() {
        val (main, chat) = chat("teacher")
        val list = chat.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat)
        // The wait is keyed on Sara's row because the list fills after a load. The group row and
        // the missing Karim row are checked only once that row has appeared.
        val rows = rowsWhen(main, list, "the teacher's conversations") { rows -> rows.any { "Sara Ahmed" in it } }
        assertTrue("the group the teacher made: $rows", rows.any { "Grade 5" in it })
        assertFalse("no messages with Karim yet: $rows", rows.any { "Karim Saleh" in it })

        // A text message in thread dm-30-40 from user 40 goes straight into the server store. The
        // open list does not show it until it reloads.
        StartPath.server.store.add("chat_messages", JsonObject().apply {
            addProperty("thread_id", "dm-30-40")
            addProperty("from_id", "40")
            addProperty("type", "1")
            addProperty("message", "Staff meeting at noon")
            addProperty("sent_date", System.currentTimeMillis().toString())
            add("seen_by", JsonArray())
        })
        // The refresh listener is called directly. The expected first row, "Karim Saleh | Staff
        // meeting at noon", shows that the newest conversation sorts to the top with its last
        // message beside the name.
        pullToRefresh(chat.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_chat))
        val refreshed = rowsWhen(main, list, "Karim's new conversation") { rows -> rows.any { "Karim Saleh" in it } }
        assertEquals("Karim Saleh | Staff meeting at noon", refreshed.first())
    }

    @Test
    fun searchingByNameFiltersTheList() {
        val (main, chat) = chat("teacher")
        val list = chat.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat)
        rowsWhen(main, list, "the teacher's conversations") { rows -> rows.size >= 2 }
        val search = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .findItem(R.id.item_menu_fragment_chat_search).actionView as SearchView
        // Submit is false, so the query takes the text-change path rather than a submit. The
        // lowercase "sara" must still match "Sara Ahmed".
        search.setQuery("sara", false)
        val rows = rowsWhen(main, list, "only Sara's conversation") { rows -> rows.size == 1 }
        assertTrue(rows.toString(), "Sara Ahmed" in rows[0])
    }

    @Test
    fun filteringByRoleKeepsThatRolesConversations() {
        // This is stored before Main opens, so the teacher's first load already holds a
        // conversation with Omar Ahmed (user 20). That is the row the Student filter has to drop.
        StartPath.server.store.add("chat_messages", JsonObject().apply {
            addProperty("thread_id", "dm-20-30")
            addProperty("from_id", "20")
            addProperty("type", "1")
            addProperty("message", "Sara will be late today")
            addProperty("sent_date", System.currentTimeMillis().toString())
            add("seen_by", JsonArray())
        })
        val (main, chat) = chat("teacher")
        val list = chat.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat)
        rowsWhen(main, list, "the guardian's conversation") { rows -> rows.any { "Omar Ahmed" in it } }
        // The filter menu is opened only once the view model has its roles, so the filter screen
        // has choices to list.
        StartPath.waitUntil("the roles", main) { chat.viewModel.getFilterRoles()?.isNotEmpty() == true }
        menu(main, R.id.item_menu_fragment_chat_filter)
        val filter = StartPath.next(main)
        val roles = filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        StartPath.waitUntil("the roles to pick from", filter) { ChatPath.rows(roles).any { "Student" in it } }
        // The tapped child is found by the index of its row text. This works because rows() reads
        // the attached children in child order.
        roles.getChildAt(ChatPath.rows(roles).indexOfFirst { "Student" in it }).performClick()
        filter.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_activity_filter_done))
        // Robolectric does not deliver the finished filter screen's result by itself, so it is
        // handed to Main here.
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val rows = rowsWhen(main, list, "only students' conversations") { rows -> rows.isNotEmpty() && rows.none { "Omar Ahmed" in it } }
        assertEquals(listOf("Sara Ahmed"), rows.map { it.substringBefore(" | ") })
    }

    @Test
    fun myPresenceIsShownAndTurnsOffline() {
        val (main, _) = chat("student")
        // The title carries the presence in brackets. The student (user 10) starts out Online.
        StartPath.waitUntil("the presence in the title; title: ${main.supportActionBar?.title}", main) { main.supportActionBar?.title?.toString() == "Chat (Online)" }
        menu(main, R.id.item_menu_chat_appear_status)
        StartPath.waitUntil("the new presence", main) { main.supportActionBar?.title?.toString() == "Chat (Offline)" }
        // The menu tap must also reach the server: the user row with id 10 now holds OFFLINE.
        assertEquals("OFFLINE", StartPath.server.store.find("users", "id", "10").get("chat_status").asString)
    }
}
