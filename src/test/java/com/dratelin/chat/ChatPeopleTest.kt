/*
 * Covers starting a one-to-one chat and blocking. Each test walks from the chat list through
 * ChatUsersFragment, ChatMessagesFragment and ChatBlockedUsersFragment, finding each screen with
 * shown() after a tap. Results are checked both on screen and in the chat_blocks rows of
 * StartPath.server.store, and each change is awaited before the next step.
 */
package com.dratelin.chat

import android.content.DialogInterface
import android.view.View
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.chat.ChatPath.chat
import com.dratelin.chat.ChatPath.menu
import com.dratelin.chat.ChatPath.rowsWhen
import com.dratelin.StartPath.shown
import com.dratelin.chat.ChatPath.tapRow
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.dratelin.chat.users.ChatUsersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Starting a one-to-one chat with a school user; blocking and unblocking the other user. */
@RunWith(RobolectricTestRunner::class)
class ChatPeopleTest {

    @Test
    fun aNewChatListsTheSchoolsUsersAndOpensTheConversation() {
        val (main, chat) = chat("guardian")
        chat.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add).performClick()
        val users = shown<ChatUsersFragment>(main)
        val list = users.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_users)
        // The guardian, Omar Ahmed, sees four users, and his own name is not among them.
        val rows = rowsWhen(main, list, "the school's users") { rows -> rows.size == 4 }
        assertTrue(rows.toString(), rows.any { "Karim Saleh" in it } && rows.none { "Omar Ahmed" in it })
        tapRow(main, list, "Karim Saleh")
        val conversation = shown<ChatMessagesFragment>(main)
        assertEquals("Karim Saleh", main.supportActionBar?.title?.toString())
        // The thread for guardian 20 and Karim 40 is dm-20-40, with the smaller id first as in
        // every thread id these tests use.
        assertEquals("dm-20-40", conversation.viewModel.threadId)
    }

    @Test
    fun blockingTheOtherUserStopsInputAndTheBlockedListUnblocks() {
        val (main, chat) = chat("supervisor")
        chat.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add).performClick()
        val users = shown<ChatUsersFragment>(main)
        tapRow(main, users.requireView().findViewById(R.id.recycler_view_fragment_chat_users), "Huda Nasser")
        val conversation = shown<ChatMessagesFragment>(main)
        val input = conversation.requireView().findViewById<View>(R.id.linear_layout_fragment_chat_messages_input)
        // Waits until the screen knows whether Huda blocks the supervisor, so the block menu acts
        // on a settled state.
        StartPath.waitUntil("the block check", main) { conversation.viewModel.userBlockMeStatus.value != null }
        menu(main, R.id.item_menu_fragment_chat_messages_block_user)
        StartPath.waitUntil("the input to close", main) { input.visibility == View.GONE }
        assertEquals(View.VISIBLE, conversation.requireView().findViewById<View>(R.id.text_view_fragment_chat_messages_blocked).visibility)
        // Exactly one block row with user_id 40 is stored for the supervisor who blocked.
        assertEquals(1, StartPath.server.store.where("chat_blocks") { it.get("user_id").asString == "40" }.size)

        // Going back returns to the chat list, whose toolbar holds the blocked users item.
        main.onBackPressed()
        shown<ChatFragment>(main)
        menu(main, R.id.item_menu_chat_blocked_users)
        val blocked = shown<ChatBlockedUsersFragment>(main)
        val list = blocked.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_blocked_users)
        tapRow(main, list, "Huda Nasser")
        // Tapping a blocked user asks for confirmation in an AlertDialog, and its positive button
        // unblocks.
        StartPath.waitUntil("the unblock dialog", main) { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rowsWhen(main, list, "Huda gone from the blocked users") { rows -> rows.none { "Huda Nasser" in it } }
        // Unblocking must also delete the block row from the store.
        assertEquals(0, StartPath.server.store.where("chat_blocks") { it.get("user_id").asString == "40" }.size)
    }
}
