/*
 * Tests discussion rooms as a student reaches them from the drawer: opening a room and a post's
 * comments, searching the list and pulling to refresh. Rows are found by their text with the
 * shared MailScreens helpers, which wait until a row appears. Each test starts from a new main
 * screen through StartPath.
 */
package com.dratelin.discussionrooms

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.mailbox.MailScreens.row
import com.dratelin.mailbox.MailScreens.shown
import com.dratelin.mailbox.MailScreens.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Discussion rooms from the drawer: the rooms, a room's posts and a post's comments. */
@RunWith(RobolectricTestRunner::class)
class DiscussionRoomsTest {

    @Test
    fun aStudentOpensARoomAndReadsAPostsComments() {
        val main = StartPath.toMain("student")
        val rooms = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
        val list = rooms.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussions)
        // Both seeded rooms must be listed before one of them is opened.
        row(main, list, "Reading club")
        row(main, list, "Fractions").performClick()
        // Tapping a room opens the room-details destination, and shown returns that fragment.
        val room = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_room_details)
        val posts = room.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_details)
        row(main, posts, "Half of a pizza").findViewById<android.view.View>(R.id.comment_layout).performClick()
        val comments = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_room_comments)
        row(main, comments.requireView().findViewById(R.id.recycler_view_fragment_discussion_comments), "Nice example")
    }

    @Test
    fun theRoomSearchFiltersTheList() {
        val main = StartPath.toMain("student")
        val rooms = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
        val list = rooms.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussions)
        // Waits for the list to load so that the search is seen removing a room.
        row(main, list, "Fractions")
        com.dratelin.mailbox.MailScreens.search(main, R.id.item_menu_fragment_discussion_rooms_search, "reading")
        StartPath.waitUntil("the filtered rooms; rows: ${com.dratelin.mailbox.MailScreens.rows(list)}", main) {
            val rows = com.dratelin.mailbox.MailScreens.rows(list)
            // The lowercase query still matches "Reading club", so the search must ignore case.
            rows.none { it.contains("Fractions") } && rows.any { it.contains("Reading club") }
        }
    }

    @Test
    fun theRoomListRefreshes() {
        val main = StartPath.toMain("student")
        val rooms = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
        val list = rooms.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussions)
        row(main, list, "Fractions")
        // A room the teacher opens meanwhile.
        StartPath.server.store.add("discussion_rooms", com.google.gson.JsonParser.parseString("""{"creator_id": "30",
            "title": "Weather diary", "instruction": "Note today's weather.", "created": "2026-12-08 08:00:00", "closed": false,
            "approved": true, "hide_comments": false, "lectures": ["71"], "users": ["10"]}""").asJsonObject)
        val refresh = rooms.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_discussions)
        com.dratelin.mailbox.MailScreens.pullToRefresh(refresh)
        row(main, list, "Weather diary")
        // The refresh indicator must stop once the new list is shown.
        StartPath.waitUntil("the refresh to end", main) { !refresh.isRefreshing }
    }
}
