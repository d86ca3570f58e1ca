/*
 * Walks through a room as its teacher moderates it: adding a post, changing a post's approval,
 * deleting a post, and then disapproving, approving and closing the room. Steps on the UI
 * alternate with checks on StartPath.server.store, each awaited with waitUntil. The order matters:
 * the post added first is the one deleted later, and the room is closed last so that the earlier
 * actions are still allowed.
 */
package com.dratelin.discussionrooms

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.mailbox.MailScreens.popupItem
import com.dratelin.mailbox.MailScreens.row
import com.dratelin.mailbox.MailScreens.rows
import com.dratelin.mailbox.MailScreens.shown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** A room as its teacher runs it: posts added, approved or deleted, the room approved and its comments closed. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailsTest {

    @Test
    fun aTeacherAddsAPostModeratesPostsAndClosesComments() {
        val main = StartPath.toMain("teacher")
        val rooms = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
        row(main, rooms.requireView().findViewById(R.id.recycler_view_fragment_discussions), "Fractions").performClick()
        // A var, because creating a post goes back to room details and a new fragment has to be
        // looked up.
        var room = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_room_details)
        row(main, room.requireView().findViewById(R.id.recycler_view_fragment_discussion_details), "Half of a pizza")

        room.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_post).performClick()
        // Tapping the button opens the add-post form.
        val form = shown(main, R.id.addPostFragment).requireView()
        form.findViewById<EditText>(R.id.edit_text_fragment_add_post_text).setText("A quarter of an hour")
        form.findViewById<View>(R.id.button_fragment_add_post_create).performClick()
        // After the post is created, room details is shown again as a new fragment, so its list is
        // looked up again.
        room = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_room_details)
        val posts = room.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_details)
        row(main, posts, "A quarter of an hour")

        row(main, posts, "Half of a pizza").findViewById<View>(R.id.image_view_row_discussion_post_more).performClick()
        // Post 611 starts out approved, so the same approve item switches it to disapproved.
        popupItem(R.id.item_menu_discussion_post_actions_approve_post)
        StartPath.waitUntil("the post disapproved", main) {
            !StartPath.server.store.find("discussion_posts", "id", "611").get("approved").asBoolean
        }

        row(main, posts, "A quarter of an hour").findViewById<View>(R.id.image_view_row_discussion_post_more).performClick()
       popupItem(R.id.item_menu_discussion_post_actions_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartPath.waitUntil("the post gone", main) { rows(posts).none { it.contains("A quarter of an hour") } }

        val stored = StartPath.server.store.find("discussion_rooms", "id", "601")
        // The room's menu actions are called directly on the fragment with fake menu items instead
        // of through the toolbar.
        room.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_discussion_rooms_actions_disapprove))
        StartPath.waitUntil("the room disapproved", main) { !stored.get("approved").asBoolean }
        room.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_discussion_rooms_actions_approve))
        StartPath.waitUntil("the room approved", main) { stored.get("approved").asBoolean }
        room.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_discussion_rooms_actions_close))
        val fab = room.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_post)
        // Closing the room hides the add-post button.
        StartPath.waitUntil("the add-post button hidden", main) { fab.visibility == View.GONE }
        assertEquals(true, stored.get("closed").asBoolean)
        // Closing does not change approval, and the room's existing posts stay listed.
        assertEquals(true, stored.get("approved").asBoolean)
        row(main, posts, "Half of a pizza")
    }
}
