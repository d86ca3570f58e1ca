package com.dratelin.chat

import android.widget.EditText
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.chat.ChatPath.OtherUser
import com.dratelin.chat.ChatPath.chat
import com.dratelin.chat.ChatPath.rowsWhen
import com.dratelin.chat.ChatPath.shown
import com.dratelin.chat.ChatPath.tapRow
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.dratelin.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** A conversation: its paged history, a text message sent and received by the other user. */
@RunWith(RobolectricTestRunner::class)
class ChatConversationTest {

    private fun openSara(): Pair<MainActivity, RecyclerView> {
        val (main, chat) = chat("teacher")
        tapRow(main, chat.requireView().findViewById(R.id.recycler_view_fragment_chat), "Sara Ahmed")
        val conversation = shown<ChatMessagesFragment>(main)
        return main to conversation.requireView().findViewById(R.id.recycler_view_fragment_chat_messages)
    }

    @Test
    fun aLongHistoryLoadsItsOlderPageOnScroll() {
        val start = System.currentTimeMillis() - 100_000
        for (i in 1..25) StartPath.server.store.add("chat_messages", com.google.gson.JsonObject().apply {
            addProperty("thread_id", "dm-30-50")
            addProperty("from_id", if (i % 2 == 0) "30" else "50")
            addProperty("type", "1")
            addProperty("message", "Note $i")
            addProperty("sent_date", (start + i * 1000).toString())
            add("seen_by", com.google.gson.JsonArray())
        })
        val (main, chat) = chat("teacher")
        tapRow(main, chat.requireView().findViewById(R.id.recycler_view_fragment_chat), "Huda Nasser")
        val conversation = shown<ChatMessagesFragment>(main)
        val list = conversation.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_messages)
        rowsWhen(main, list, "the newest page") { rows -> rows.any { "Note 25" in it } }
        StartPath.waitUntil("the first page", main) { conversation.viewModel.getMessageCount() >= 20 }
        list.scrollToPosition(19)
        StartPath.waitUntil("the older page; ${conversation.viewModel.getMessageCount()} messages", main) {
            conversation.viewModel.getMessageCount() == 25
        }
        list.scrollToPosition(24)
        rowsWhen(main, list, "the oldest message") { rows -> rows.any { "Note 1 " in "$it " } }
    }

    @Test
    fun aTextMessageIsSentAndReachesTheOtherUser() {
        OtherUser("10").use { sara ->
            val (main, list) = openSara()
            rowsWhen(main, list, "the history") { rows -> rows.any { "Good morning Sara" in it } }
            val screen = shown<ChatMessagesFragment>(main).requireView()
            screen.findViewById<EditText>(R.id.edit_text_fragment_chat_messages_message).setText("Yes, on Sunday")
            screen.findViewById<View>(R.id.image_button_fragment_chat_messages_send).performClick()
            rowsWhen(main, list, "the sent message") { rows -> rows.any { "Yes, on Sunday" in it } }
            var received: JSONObject? = null
            while (received == null || received.getString("message") != "Yes, on Sunday") {
                received = sara.messages.poll(10, TimeUnit.SECONDS) ?: break
            }
            assertEquals("30", received!!.getString("from_id"))
        }
    }
}
