/*
 * Reaches the chat screens the way a user does, through StartPath.toMain and the drawer.
 * RecyclerViews are turned into lists of strings, one per attached row, so tests can wait on and
 * compare what is shown. Every wait goes through StartPath.waitUntil with Main, since loading and
 * layout are asynchronous. socketConnected and pullToRefresh read private fields by reflection, so
 * renaming messagesSocket, socket or SwipeRefreshLayout's mListener breaks them. OtherUser opens
 * its own socket.io connection as a second chat user and queues the events it receives.
 */
package com.dratelin.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The chat screens as a user reaches them from Main, and a second chat user on the stand-in's socket. */
object ChatPath {

    /** Main as [username] with the chat list open. */
    fun chat(username: String): Pair<MainActivity, ChatFragment> {
        val main = StartPath.toMain(username)
        // The drawer item must open a ChatFragment; the cast throws otherwise.
        val chat = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_chat) as ChatFragment
        return main to chat
    }

    /** The message list of the conversation Main shows now. */
    fun messages(main: MainActivity): RecyclerView =
        StartPath.shown<com.dratelin.chat.chatmessages.ChatMessagesFragment>(main).requireView().findViewById(R.id.recycler_view_fragment_chat_messages)

    /** Waits until the rows of the conversation Main shows pass [test]. */
    fun messagesWhen(main: MainActivity, what: String, test: (List<String>) -> Boolean): List<String> {
        var rows = emptyList<String>()
        StartPath.waitUntil("$what; rows: ${rows}", main) {
            // The rows are re-read on every poll, so the list returned is the one that passed the
            // test.
            rows = rows(messages(main))
            test(rows)
        }
        return rows
    }

    /** Taps the toolbar's menu item [id]. */
    fun menu(main: MainActivity, id: Int) {
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        // The toolbar menu can be filled after the screen shows, so the item is awaited before
        // performIdentifierAction runs its handler.
        StartPath.waitUntil("the menu item", main) { menu.findItem(id) != null }
        menu.performIdentifierAction(id, 0)
    }

    /** Every text a row of [list] shows, one string a row. */
    fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }

    /**
     * Collects texts depth first, in child order. A TextView counts only when its text is
     * non-empty and it is itself VISIBLE; its parents' visibility is not checked.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() && view.visibility == View.VISIBLE })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the rows of [list] pass [test], and returns them. */
    fun rowsWhen(main: MainActivity, list: RecyclerView, what: String, test: (List<String>) -> Boolean): List<String> {
        var rows = emptyList<String>()
        StartPath.waitUntil("$what; rows: ${rows(list)}", main) {
            rows = rows(list)
            test(rows)
        }
        return rows
    }

    /** Taps the row of [list] that shows [text]. */
    fun tapRow(main: MainActivity, list: RecyclerView, text: String) {
        // Also waits for adapter updates and layout to settle, so the child index found next still
        // points at the row whose text matched.
        rowsWhen(main, list, "a row with $text") { rows -> rows.any { text in it } && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested }
        val index = rows(list).indexOfFirst { text in it }
        list.getChildAt(index).performClick()
    }

    /** Waits until the app's chat socket is connected: an upload's echo reaches only a connected socket. */
    fun socketConnected(main: MainActivity, conversation: com.dratelin.chat.chatmessages.ChatMessagesFragment) {
        // Reads the view model's private messagesSocket field, then that object's private socket,
        // to reach the socket.io Socket whose connected() is polled.
        val messagesSocket = com.dratelin.chat.chatmessages.ChatMessagesViewModel::class.java.getDeclaredField("messagesSocket")
            .apply { isAccessible = true }.get(conversation.viewModel)
        val socket = com.dratelin.data.socket.MessagesSocket::class.java.getDeclaredField("socket")
            .apply { isAccessible = true }.get(messagesSocket) as Socket
        StartPath.waitUntil("the app's chat socket", main) { socket.connected() }
    }

    /** Pulls [layout] down to refresh, as the gesture does: its listener is told. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        field.isAccessible = true
        // setRefreshing does not notify the listener, so the private mListener is read and called
        // directly, as the swipe gesture would.
        layout.isRefreshing = true
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** A second user of the chat on the stand-in's socket, as the other side's app is. */
    class OtherUser(userId: String) : AutoCloseable {
        init {
            // StartPath.server is touched before the socket is built, so its setup has run before
            // the dratelin.socket.url property is read.
            StartPath.server
        }
        val messages = LinkedBlockingQueue<JSONObject>()
        val seen = LinkedBlockingQueue<JSONObject>()
        /**
         * Uses the WebSocket transport only. The query names the user id and source=me.
         */
        private val socket: Socket = IO.socket(System.getProperty("dratelin.socket.url"), IO.Options().apply {
            transports = arrayOf(WebSocket.NAME)
            query = "userId=$userId&source=me"
        })
        private val connected = LinkedBlockingQueue<Boolean>()

        /**
         * Init blocks and property initialisers run in declaration order, so the queues and socket
         * exist before handlers are registered. The constructor waits up to 10 seconds for
         * EVENT_CONNECT and throws if it does not come.
         */
        init {
            socket.on(Socket.EVENT_CONNECT) { connected.add(true) }
            // The first argument of each event is parsed into a new JSONObject and queued for
            // tests to poll.
            socket.on("messages") { messages.add(JSONObject(it[0].toString())) }
            socket.on("update-seen") { seen.add(JSONObject(it[0].toString())) }
            socket.connect()
            check(connected.poll(10, TimeUnit.SECONDS) == true) { "the other user's socket did not connect" }
        }

        fun send(message: JSONObject) {
            socket.emit("messages", message)
        }

        /**
         * Disconnects, then closes, the other user's socket.
         */
        override fun close() {
            socket.disconnect()
            socket.close()
        }
    }
}
