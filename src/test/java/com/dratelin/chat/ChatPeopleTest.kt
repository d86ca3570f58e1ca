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
import com.dratelin.chat.ChatPath.shown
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

/** Starting a one-to-one chat with a school user. */
@RunWith(RobolectricTestRunner::class)
class ChatPeopleTest {

    @Test
    fun aNewChatListsTheSchoolsUsersAndOpensTheConversation() {
        val (main, chat) = chat("guardian")
        chat.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add).performClick()
        val users = shown<ChatUsersFragment>(main)
        val list = users.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_users)
        val rows = rowsWhen(main, list, "the school's users") { rows -> rows.size == 4 }
        assertTrue(rows.toString(), rows.any { "Karim Saleh" in it } && rows.none { "Omar Ahmed" in it })
        tapRow(main, list, "Karim Saleh")
        val conversation = shown<ChatMessagesFragment>(main)
        assertEquals("Karim Saleh", main.supportActionBar?.title?.toString())
        assertEquals("dm-20-40", conversation.viewModel.threadId)
    }
}
