/*
 * Robolectric tests for chat groups, from creating one to editing its members and name and
 * deleting it. Each test enters the chat screen through ChatPath.chat and moves with ChatPath's
 * menu and tapRow helpers from the users picker to the group info and then the conversation. shown
 * waits for each fragment to be resumed before the next step. The outcome is checked in the
 * store's chat_threads table, including the order of its participant ids, and in the rows waited
 * for with rowsWhen. The helpers newGroup, guardiansToPick and groupInfo each end on the screen
 * the following steps need.
 */
package com.dratelin.chat

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.chat.ChatPath.chat
import com.dratelin.chat.ChatPath.menu
import com.dratelin.chat.ChatPath.pullToRefresh
import com.dratelin.chat.ChatPath.rowsWhen
import com.dratelin.StartPath.shown
import com.dratelin.chat.ChatPath.tapRow
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment
import com.dratelin.chat.groupusers.ChatGroupUsersFragment
import com.dratelin.filter.FilterActivity
import com.dratelin.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Creating a group (members, name) and editing one (rename, remove or add members, delete). */
@RunWith(RobolectricTestRunner::class)
class ChatGroupTest {

    /** [username] creates the group [name] with [members] (New group, picks, name); returns Main and the conversation it opens. */
    private fun newGroup(username: String, members: List<String>, name: String): Pair<MainActivity, ChatMessagesFragment> {
        // Only Main is kept from the pair; the New group item is in Main's menu.
        val (main, _) = chat(username)
        menu(main, R.id.item_menu_chat_new_group)
        val pick = shown<ChatGroupUsersFragment>(main)
        val list = pick.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_group_users)
        // Members are tapped in the order given, and the stored participants follow that order
        // after the creator's id.
        members.forEach { tapRow(main, list, it) }
        pick.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_users).performClick()
        // The add button moves on to the group info screen, where the name is entered.
        val info = shown<ChatGroupInfoFragment>(main)
        info.requireView().findViewById<EditText>(R.id.edit_text_fragment_chat_group_info_name).setText(name)
        info.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_info).performClick()
        // The group info's add button creates the group and opens its conversation, which is
        // returned together with Main.
        return main to shown<ChatMessagesFragment>(main)
    }

    @Test
    fun aNewGroupWithPickedMembersAndANameOpensItsConversation() {
        val (main, conversation) = newGroup("teacher", listOf("Sara Ahmed", "Karim Saleh"), "Science club")
        // The action bar shows the new group's name.
        assertEquals("Science club", main.supportActionBar?.title?.toString())
        // The created thread is looked up by the id the conversation's view model holds.
        val group = StartPath.server.store.find("chat_threads", "id", conversation.viewModel.threadId)
        assertEquals("Science club", group.get("name").asString)
        // The creator's id comes first, then the picked members in the order they were tapped; the
        // whole list is compared, order included.
        assertEquals(listOf("30", "10", "40"), group.getAsJsonArray("participants").map { it.asString })
    }

    @Test
    fun theNewGroupsInfoOpensAndKeepsARemovedMemberOutAfterAddingUsers() {
        val (main, _) = newGroup("supervisor", listOf("Sara Ahmed", "Omar Ahmed", "Huda Nasser"), "Parents council")
        menu(main, R.id.item_menu_fragment_chat_messages_group_info)
        var members = shown<ChatGroupInfoFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_group_info_users)
        // Four rows: the three picked members plus the creator.
        val rows = rowsWhen(main, members, "the group's members") { it.size == 4 }
        // Maps the row text's position to a laid-out child; this assumes rowsWhen returns rows in
        // child order.
        members.getChildAt(rows.indexOfFirst { "Omar Ahmed" in it }).findViewById<View>(R.id.text_view_row_thread_group_info_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The member list shrinks to three once the removal is confirmed.
        rowsWhen(main, members, "Omar removed") { it.size == 3 }
        // Opens the users picker from the group info's menu to add more members.
        menu(main, R.id.item_menu_fragment_chat_message_add_group_users)
        val add = shown<ChatGroupUsersFragment>(main)
        tapRow(main, add.requireView().findViewById(R.id.recycler_view_fragment_chat_group_users), "Lina Hassan")
        add.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_users).performClick()
        // Looked up again, because coming back from the picker shows a group info fragment whose
        // view may be a new one.
        members = shown<ChatGroupInfoFragment>(main).requireView().findViewById(R.id.recycler_view_fragment_chat_group_info_users)
        val back = rowsWhen(main, members, "the members with Lina") { rows -> rows.any { "Lina Hassan" in it } }
        // Only the part before " | " is compared, and it is sorted, so row order does not matter;
        // Omar has to stay out after Lina is added.
        assertEquals(listOf("Huda Nasser", "Karim Saleh", "Lina Hassan", "Sara Ahmed"), back.map { it.substringBefore(" | ") }.sorted())
    }

    /** The teacher's users to pick for a new group, filtered to the one guardian, Omar Ahmed. */
    private fun guardiansToPick(): Triple<MainActivity, ChatGroupUsersFragment, RecyclerView> {
        val (main, _) = chat("teacher")
        menu(main, R.id.item_menu_chat_new_group)
        val pick = shown<ChatGroupUsersFragment>(main)
        val list = pick.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_group_users)
        // All four users load before filtering, so the filtered result below cannot be mistaken
        // for a list that is still loading.
        rowsWhen(main, list, "every user") { it.size == 4 }
        // The filter is opened only once the view model has its roles to offer.
        StartPath.waitUntil("the roles", main) { pick.viewModel.getFilterRoles() != null }
        menu(main, R.id.item_menu_fragment_chat_filter)
        // StartPath.next builds the FilterActivity from the intent Main started.
        val filter = StartPath.next(main) as FilterActivity
        tapRow(main, filter.findViewById(R.id.recycler_view_activity_filter), "Guardian")
        shadowOf(filter).clickMenuItem(R.id.item_menu_activity_filter_done)
        // Passes the filter's result back to Main under the intent it was started with, the way
        // the system would.
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Filtering by Guardian leaves one row, Omar Ahmed.
        rowsWhen(main, list, "the guardian alone") { it.size == 1 && "Omar Ahmed" in it[0] }
        return Triple(main, pick, list)
    }

    @Test
    fun theUsersToPickAreAskedForAgainOnAFilterARefreshAndASearch() {
        val (main, pick, list) = guardiansToPick()
        // Pulling to refresh reloads the whole list, dropping the role filter, as the four rows
        // below show.
        pullToRefresh(pick.requireView().findViewById(R.id.swipe_refresh_layout_fragment_chat_group_users))
        rowsWhen(main, list, "every user again") { it.size == 4 }
        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_chat_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("sara", false)
        rowsWhen(main, list, "Sara alone") { it.size == 1 && "Sara Ahmed" in it[0] }
        (search.actionView as SearchView).isIconified = true // its close button
        // Closing the search brings back the full list of four.
        rowsWhen(main, list, "every user once the search is closed") { it.size == 4 }
    }

    @Test
    fun aSearchKeepsTheChosenRoleOfTheUsersToPick() {
        val (main, _, list) = guardiansToPick()
        // Kept so that the wait below can tell a reloaded list from the filtered one.
        val filtered = list.adapter
        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_chat_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("ahmed", false)
        // Each reload of the list gives it a new adapter.
        val rows = rowsWhen(main, list, "the list the search reloads") {
            // Waits for a new adapter with no pending updates and no layout requested, so the rows
            // read come from the list the search loaded.
            list.adapter !== filtered && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested
        }
        // Both Sara Ahmed and Omar Ahmed match "ahmed", but the guardian role still applies, so
        // only Omar's row may remain.
        assertEquals(1, rows.size)
        assertTrue(rows[0], "Omar Ahmed" in rows[0])
    }

    @Test
    fun aGroupNeedsANameBeforeItIsCreated() {
        val (main, _) = chat("teacher")
        menu(main, R.id.item_menu_chat_new_group)
        val pick = shown<ChatGroupUsersFragment>(main)
        tapRow(main, pick.requireView().findViewById(R.id.recycler_view_fragment_chat_group_users), "Sara Ahmed")
        pick.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_users).performClick()
        val info = shown<ChatGroupInfoFragment>(main)
        // The number of threads before submitting without a name.
        val groups = StartPath.server.store.table("chat_threads").size()
        info.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_info).performClick()
        // A missing name is reported in a toast, and the table size below proves nothing was
        // created.
        assertEquals("Enter the group name", ShadowToast.getTextOfLatestToast())
        assertEquals(groups, StartPath.server.store.table("chat_threads").size())
    }

    /** The teacher opens the conversation [title] from the chat list, then its group info. */
    private fun groupInfo(title: String): Pair<MainActivity, ChatGroupInfoFragment> {
        // The teacher is the creator in the groups these tests open, so the creator's menu items
        // and delete buttons are available.
        val (main, chat) = chat("teacher")
        tapRow(main, chat.requireView().findViewById(R.id.recycler_view_fragment_chat), title)
        shown<ChatMessagesFragment>(main)
        menu(main, R.id.item_menu_fragment_chat_messages_group_info)
        return main to shown<ChatGroupInfoFragment>(main)
    }

    @Test
    fun theCreatorRenamesAGroupAndRemovesAMember() {
        val (main, info) = groupInfo("Grade 5 homework")
        val members = info.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_group_info_users)
        // The seeded group has three members.
        val rows = rowsWhen(main, members, "the group's members") { rows -> rows.size == 3 }
        val omar = rows.indexOfFirst { "Omar Ahmed" in it }
        members.getChildAt(omar).findViewById<View>(R.id.text_view_row_thread_group_info_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rowsWhen(main, members, "Omar removed") { it.size == 2 }
        info.requireView().findViewById<EditText>(R.id.edit_text_fragment_chat_group_info_name).setText("Grade 5 projects")
        info.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_info).performClick()
        shown<ChatMessagesFragment>(main)
        // Thread g1 is the seeded "Grade 5 homework" group.
        val group = StartPath.server.store.find("chat_threads", "id", "g1")
        // The rename and the removal reach the server asynchronously, so the test waits for both
        // before comparing.
        StartPath.waitUntil("the group's changes on the server", main) {
            group.get("name").asString == "Grade 5 projects" && group.getAsJsonArray("participants").size() == 2
        }
        // Omar's id is gone; the other two keep their order.
        assertEquals(listOf("30", "50"), group.getAsJsonArray("participants").map { it.asString })
    }

    @Test
    fun aRenameTheServerRefusesStaysOnTheGroupInfoAndShowsItsMessage() {
        val (main, info) = groupInfo("Grade 5 homework")
        rowsWhen(main, info.requireView().findViewById(R.id.recycler_view_fragment_chat_group_info_users), "the group's members") { it.size == 3 }
        // Deleting the thread on the server makes the rename fail.
        StartPath.server.store.remove("chat_threads", "g1")
        info.requireView().findViewById<EditText>(R.id.edit_text_fragment_chat_group_info_name).setText("Grade 5 projects")
        info.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_info).performClick()
        val error = shown<ChatGroupInfoFragment>(main).requireView().findViewById<View>(R.id.error_view_fragment_chat_group_info)
        // The error view must be shown and must carry the server's "Not found" text.
        StartPath.waitUntil("the server's message", main) { error.isShown && "Not found" in ChatPath.texts(error) }
        // The same group info fragment is still shown; the failed rename did not navigate away.
        assertTrue(shown<ChatGroupInfoFragment>(main) === info)
    }

    @Test
    fun theCreatorDeletesAGroup() {
        val store = StartPath.server.store
        // Seeds a group whose creator_id is the teacher's, so the teacher may delete it.
        val group = store.add("chat_threads", com.google.gson.JsonObject().apply {
            addProperty("group", true)
            addProperty("name", "Trip committee")
            addProperty("creator_id", "30")
            add("participants", com.google.gson.JsonArray().apply { add("30"); add("40") })
        })
        val (main, _) = groupInfo("Trip committee")
        // The remove item opens a confirm dialog; its positive button deletes the group.
        menu(main, R.id.item_menu_fragment_chat_message_remove_group)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val list = shown<ChatFragment>(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat)
        // Requiring a non-empty list keeps an empty list mid-reload from counting as the group
        // being gone.
        rowsWhen(main, list, "the list without the group") { rows -> rows.isNotEmpty() && rows.none { "Trip committee" in it } }
        // The thread has to be deleted in the store, not only dropped from the list.
        assertNull(store.find("chat_threads", "id", group.get("id").asString))
    }

    @Test
    fun theCreatorAddsAMemberToAGroup() {
        val group = StartPath.server.store.add("chat_threads", com.google.gson.JsonObject().apply {
            addProperty("group", true)
            addProperty("name", "Reading circle")
            addProperty("creator_id", "30")
            add("participants", com.google.gson.JsonArray().apply { add("30"); add("20") })
        })
        // var, because info is replaced by the fragment shown after coming back from the picker.
        var (main, info) = groupInfo("Reading circle")
        rowsWhen(main, info.requireView().findViewById(R.id.recycler_view_fragment_chat_group_info_users), "the group's members") { it.size == 2 }
        menu(main, R.id.item_menu_fragment_chat_message_add_group_users)
        val pick = shown<ChatGroupUsersFragment>(main)
        val users = pick.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_group_users)
        // Waits for a loaded list that does not include Omar Ahmed before picking from it.
        rowsWhen(main, users, "the users who are not members") { rows -> rows.isNotEmpty() && rows.none { "Omar Ahmed" in it } }
        tapRow(main, users, "Sara Ahmed")
        pick.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_users).performClick()
        // Coming back from the picker shows group info again, now listing the picked user.
        info = shown<ChatGroupInfoFragment>(main)
        rowsWhen(main, info.requireView().findViewById(R.id.recycler_view_fragment_chat_group_info_users), "Sara among the members") { rows ->
            rows.size == 3 && rows.any { "Sara Ahmed" in it }
        }
        // The picked user is saved only when group info's add button is pressed.
        info.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_info).performClick()
        shown<ChatMessagesFragment>(main)
        StartPath.waitUntil("Sara added on the server", main) { group.getAsJsonArray("participants").size() == 3 }
        // The new member's id is appended after the existing two.
        assertEquals(listOf("30", "20", "10"), group.getAsJsonArray("participants").map { it.asString })
    }
}
