/*
 * Tests a post's comments through the UI: a student writing them until the room's reply limit, a
 * teacher deleting and approving them, and a failed comment being sent again. comments() goes from
 * the drawer through a room and one of its posts to the comments screen. write() waits for that
 * screen to load before typing and sending. The outcome is checked both in the list's rows and in
 * StartPath.server.store, where comments are rows of discussion_posts.
 */
package com.dratelin.discussionrooms

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.mailbox.MailScreens.popupItem
import com.dratelin.mailbox.MailScreens.row
import com.dratelin.mailbox.MailScreens.rows
import com.dratelin.mailbox.MailScreens.shown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A post's comments: written by a student up to the room's reply limit, and deleted by the teacher. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    /**
     * Opens the room called room, then the comment area of the post called post. It returns the
     * fragment the navigation shows for the comments destination.
     */
    private fun comments(main: MainActivity, room: String, post: String): Fragment {
        val rooms = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
        row(main, rooms.requireView().findViewById(R.id.recycler_view_fragment_discussions), room).performClick()
        val details = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_room_details)
        row(main, details.requireView().findViewById(R.id.recycler_view_fragment_discussion_details), post)
            .findViewById<View>(R.id.comment_layout).performClick()
        return shown(main, R.id.item_menu_activity_main_navigation_view_discussion_room_comments)
    }

    private fun write(screen: Fragment, text: String) {
        val bar = screen.requireView().findViewById<View>(R.id.relative_layout_fragment_discussion_comments_add_comment_parent)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_comments)
        // Waits until the comment bar is shown and at least one comment is listed, so the text is
        // not typed into a screen that is still loading.
        StartPath.waitUntil("the comment bar", screen.requireActivity()) { bar.visibility == View.VISIBLE && list.childCount > 0 }
        screen.requireView().findViewById<EditText>(R.id.edit_text_fragment_discussion_comments_add_comment).setText(text)
        screen.requireView().findViewById<View>(R.id.image_view_fragment_discussion_comments_add_comment_submit).performClick()
    }

    @Test
    fun aStudentWritesACommentAndIsStoppedAtTheReplyLimit() {
        val main = StartPath.toMain("student")
        val screen = comments(main, "Reading club", "Which book are you reading?")
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_comments)
        write(screen, "A book about dragons")
        // row waits until the new comment is shown in the list.
        row(main, list, "A book about dragons")
        StartPath.waitUntil("the comment stored", main) {
            StartPath.server.store.find("discussion_posts", "text", "A book about dragons") != null
        }
        // A second comment by the same student on this post goes over the room's reply limit, so
        // the server refuses it.
        write(screen, "And one about ships")
        StartPath.waitUntil("the reply-limit message", main) {
            ShadowToast.getTextOfLatestToast() == "You've reached the maximum number of replies"
        }
        // The refused comment that was added to the list before sending is taken out again.
        StartPath.waitUntil("the refused comment gone", main) { rows(list).none { it.contains("And one about ships") } }
    }

    @Test
    fun aTeacherDeletesAComment() {
        val main = StartPath.toMain("teacher")
        val screen = comments(main, "Fractions", "Half of a pizza")
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_comments)
        row(main, list, "I ate the other half").findViewById<View>(R.id.image_view_row_discussion_comment_more).performClick()
        // Delete first asks for confirmation; its positive button sends the request.
        popupItem(R.id.item_menu_discussion_comment_actions_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartPath.waitUntil("the comment gone", main) { rows(list).none { it.contains("I ate the other half") } }
        assertEquals(null, StartPath.server.store.find("discussion_posts", "id", "614"))
    }

    @Test
    fun aCommentThatFailsIsSentAgainOnRetry() {
        val main = StartPath.toMain("student")
        val screen = comments(main, "Fractions", "Half of a pizza")
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_comments)
        // Room 601 is the one called Fractions. Closing it on the server makes the next comment
        // fail while the app still shows the room.
        val room = StartPath.server.store.find("discussion_rooms", "id", "601")
        room.addProperty("closed", true)
        write(screen, "Also a third")
        StartPath.waitUntil("the failed comment's retry icon", main) {
            // A failed comment stays in the list and shows its retry icon.
            row(main, list, "Also a third").findViewById<View>(R.id.image_view_row_discussion_comment_error).visibility == View.VISIBLE
        }
        // The room is opened again before retrying, so the retry can succeed.
        room.addProperty("closed", false)
        row(main, list, "Also a third").findViewById<View>(R.id.image_view_row_discussion_comment_error).performClick()
        StartPath.waitUntil("the comment stored", main) {
            StartPath.server.store.find("discussion_posts", "text", "Also a third") != null
        }
        StartPath.waitUntil("the retry icon gone", main) {
            // Once the comment is stored, its row no longer shows the retry icon.
            row(main, list, "Also a third").findViewById<View>(R.id.image_view_row_discussion_comment_error).visibility != View.VISIBLE
        }
    }

    @Test
    fun aTeacherApprovesAComment() {
        val main = StartPath.toMain("teacher")
        val screen = comments(main, "Reading club", "Which book are you reading?")
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_comments)
        // Comment 615 is "My favourite is about a whale".
        row(main, list, "My favourite is about a whale").findViewById<View>(R.id.image_view_row_discussion_comment_more).performClick()
        popupItem(R.id.item_menu_discussion_comment_actions_approve_post)
        StartPath.waitUntil("the comment approved", main) {
            StartPath.server.store.find("discussion_posts", "id", "615").get("approved").asBoolean
        }
        StartPath.waitUntil("the approved label", main) {
            // The row's label changes to the app's "approved" text once the server accepts the
            // approval.
            row(main, list, "My favourite is about a whale").findViewById<android.widget.TextView>(R.id.text_view_row_discussion_comment_approved)
                .text.toString() == main.getString(R.string.title_row_discussion_post_approved)
        }
    }
}
