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
        row(main, list, "Reading club")
        row(main, list, "Fractions").performClick()
        val room = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_room_details)
        val posts = room.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_details)
        row(main, posts, "Half of a pizza").findViewById<android.view.View>(R.id.comment_layout).performClick()
        val comments = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_room_comments)
        row(main, comments.requireView().findViewById(R.id.recycler_view_fragment_discussion_comments), "Nice example")
    }
}
