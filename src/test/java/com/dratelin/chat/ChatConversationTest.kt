/*
 * Robolectric tests of one chat conversation: a paged history, seen marks for unseen messages, a
 * message arriving live, and a text message sent. Messages are seeded in the store's chat_messages
 * table under a thread id. A user reaches the chat list through ChatPath.chat and opens a
 * conversation by tapping its row. The messages list is read through ChatPath's row helpers.
 * OtherUser plays the conversation's other party, id 10: its seen and messages queues collect what
 * reaches it, and its send pushes a message into the thread.
 */
package com.dratelin.chat

import android.widget.EditText
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.chat.ChatPath.OtherUser
import com.dratelin.chat.ChatPath.chat
import com.dratelin.chat.ChatPath.rowsWhen
import com.dratelin.StartPath.shown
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

/** A conversation: its paged history marked seen, messages arriving live, a text message sent. */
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
        // The base is 100 seconds back, so the 25 messages, one second apart, all lie in the past,
        // with Note 25 the newest.
        val start = System.currentTimeMillis() - 100_000
        for (i in 1..25) StartPath.server.store.add("chat_messages", com.google.gson.JsonObject().apply {
            addProperty("thread_id", "dm-30-50")
            // Even notes come from 30 and odd notes from 50, alternating the thread's two sides.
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
        // The first page is taken as loaded at 20 or more messages, and 25 is reached only once
        // the older page has come in.
        StartPath.waitUntil("the first page", main) { conversation.viewModel.getMessageCount() >= 20 }
        // Scrolling to the 20th row, the end of the first page, is what asks for the older page.
        list.scrollToPosition(19)
        // The template is evaluated when waitUntil is called, so the message reports the count
        // from before the wait, not at its timeout.
        StartPath.waitUntil("the older page; ${conversation.viewModel.getMessageCount()} messages", main) {
            conversation.viewModel.getMessageCount() == 25
        }
        list.scrollToPosition(24)
        // A trailing space on both sides makes "Note 1 " match Note 1 but not Note 10 through Note
        // 19.
        rowsWhen(main, list, "the oldest message") { rows -> rows.any { "Note 1 " in "$it " } }
    }

    /** [username]'s conversation with Sara, where Sara has written [texts] (not seen yet). */
    private fun openSaraAs(username: String, userId: String, vararg texts: String): MainActivity {
        // The lower id comes first: user 40 gives dm-10-40, and user 5 would give dm-5-10.
        val thread = if (userId.toInt() < 10) "dm-$userId-10" else "dm-10-$userId"
        texts.forEachIndexed { i, text ->
            StartPath.server.store.add("chat_messages", com.google.gson.JsonObject().apply {
                addProperty("thread_id", thread)
                addProperty("from_id", "10")
                addProperty("type", "1")
                addProperty("message", text)
                // Sent a minute ago and one millisecond apart, so the texts keep the order they
                // were given in.
                addProperty("sent_date", (System.currentTimeMillis() - 60_000 + i).toString())
                add("seen_by", com.google.gson.JsonArray())
            })
        }
        val (main, chat) = chat(username)
        tapRow(main, chat.requireView().findViewById(R.id.recycler_view_fragment_chat), "Sara Ahmed")
        shown<ChatMessagesFragment>(main)
        return main
    }

    @Test
    fun theHistoryIsShownAndMarkedSeenForTheSender() {
        // use closes sara when the block ends, also when it fails.
        OtherUser("10").use { sara ->
            val main = openSaraAs("supervisor", "40", "Can I join the robotics club?", "I asked my parents")
            val rows = ChatPath.messagesWhen(main, "the history") { rows -> rows.any { "I asked my parents" in it } }
            assertTrue(rows.toString(), rows.any { "Can I join the robotics club?" in it })
            // Waits up to ten seconds for the seen notice; poll returns null on a timeout, which
            // the next assert reports.
            val seen = sara.seen.poll(10, TimeUnit.SECONDS)
            assertNotNull("Sara is told her message was seen", seen)
            assertEquals("40", seen!!.getString("user_id"))
            // Every seeded message of the thread must list 40 in seen_by, and the store is polled
            // because the marks can land after the notice.
            StartPath.waitUntil("the seen marks on the server", main) {
                StartPath.server.store.where("chat_messages") { it.get("thread_id").asString == "dm-10-40" }
                    .all { m -> m.getAsJsonArray("seen_by").any { it.asString == "40" } }
            }
        }
    }

    @Test
    fun aMessageFromTheOtherUserArrivesLive() {
        OtherUser("10").use { sara ->
            val main = openSaraAs("admin", "50", "Hello Ms Huda")
            ChatPath.messagesWhen(main, "the history") { rows -> rows.any { "Hello Ms Huda" in it } }
            // Sent from the other user's side, so it can reach the open screen only as a live
            // update.
            sara.send(JSONObject().put("thread_id", "dm-10-50").put("from_id", "10").put("type", "1")
                .put("message", "I finished the poster"))
            ChatPath.messagesWhen(main, "the live message") { rows -> rows.any { "I finished the poster" in it } }
        }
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
            // Other messages reaching the other user are skipped until this text arrives. A
            // ten-second poll that gets nothing breaks the loop, leaving received null or holding
            // another message.
            while (received == null || received.getString("message") != "Yes, on Sunday") {
                received = sara.messages.poll(10, TimeUnit.SECONDS) ?: break
            }
            // From id 30, the sender's id for the teacher that openSara opens the chat as.
            assertEquals("30", received!!.getString("from_id"))
        }
    }
}
