/*
 * Tests a teacher's discussion rooms: creating one with picked students, editing it, deleting it,
 * and the form refusing to save without a title or students. pick() stands in for the student
 * selection screen: it starts that screen with the intent the form sent and passes its result back
 * by hand. more() opens a room row's popup menu and taps an item. After each action the tests
 * check the rooms list and StartPath.server.store, which holds rooms as JSON rows with a users
 * array.
 */
package com.dratelin.discussionrooms

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.mailbox.MailScreens.popupItem
import com.dratelin.mailbox.MailScreens.row
import com.dratelin.mailbox.MailScreens.rows
import com.dratelin.mailbox.MailScreens.shown
import com.dratelin.selection.MultiSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** A teacher's rooms: created with picked students, edited and deleted from the list. */
@RunWith(RobolectricTestRunner::class)
class TeacherRoomsTest {

    /** Picks the row with [name] in the selection screen the add-room form opens, and returns to the form. */
    private fun pick(main: MainActivity, name: String) {
        // peek leaves the request in the queue, so it is only taken off below once it is known to
        // exist.
        StartPath.waitUntil("the selection screen", main) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        // Built from the form's own intent, so the selection screen gets the same extras the app
        // passed.
        val selection = Robolectric.buildActivity(MultiSelectionActivity::class.java, request.intent).setup().get()
        val list = selection.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        StartPath.waitUntil("the students", selection) { rows(list).any { it.contains(name) } }
        // A list child is matched to a row text through the same index, so rows must return texts
        // in child order.
        list.getChildAt(rows(list).indexOfFirst { it.contains(name) }).performClick()
        selection.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_activity_filter_done))
        // The original request intent is used, so the form treats the result as the answer to its
        // own request.
        shadowOf(main).receiveResult(request.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
    }

    private fun more(main: MainActivity, list: RecyclerView, title: String, action: Int) {
        // Opens the row's popup menu and taps the item with the given id.
        row(main, list, title).findViewById<View>(R.id.image_view_row_discussion_room_more).performClick()
        popupItem(action)
    }

    @Test
    fun aTeacherCreatesEditsAndDeletesARoom() {
        val main = StartPath.toMain("teacher")
        val rooms = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
        // The list must have loaded before the add button is used.
        row(main, rooms.requireView().findViewById(R.id.recycler_view_fragment_discussions), "Fractions")
        rooms.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_discussion).performClick()
        var form = shown(main, R.id.addDiscussionFragment).requireView()
        // Waits for the form's content to be shown before filling it.
        StartPath.waitUntil("the form", main) { form.findViewById<View>(R.id.linear_layout_fragment_add_discussion_room_parent).visibility == View.VISIBLE }
        form.findViewById<EditText>(R.id.edit_text_fragment_discussion_room_title).setText("Decimals")
        form.findViewById<EditText>(R.id.edit_text_fragment_add_discussion_room_instructions).setText("Write 0.5 another way.")
        form.findViewById<View>(R.id.edit_text_fragment_add_discussion_room_students).performClick()
        pick(main, "Sara Ahmed")
        form.findViewById<View>(R.id.button_fragment_add_discussion_room_create).performClick()

        // Saving goes back to the rooms list, so the list is looked up again on the new fragment.
        var list = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussions)
        row(main, list, "Decimals")
        // The stored room lists the picked student by id, ["10"] for Sara Ahmed.
        assertEquals("[\"10\"]", StartPath.server.store.find("discussion_rooms", "title", "Decimals").get("users").toString())

        // The room's Edit entry uses the same menu item id as the one in the post menu.
        more(main, list, "Decimals", R.id.item_menu_discussion_post_actions_edit)
        form = shown(main, R.id.addDiscussionFragment).requireView()
        val students = form.findViewById<EditText>(R.id.edit_text_fragment_add_discussion_room_students)
        // The edit form fills in the room's current students once they have loaded.
        StartPath.waitUntil("the room's students", main) { students.text.contains("Sara Ahmed") }
        form.findViewById<EditText>(R.id.edit_text_fragment_discussion_room_title).setText("Decimals and fractions")
        form.findViewById<View>(R.id.button_fragment_add_discussion_room_create).performClick()

        list = shown(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
            .requireView().findViewById(R.id.recycler_view_fragment_discussions)
        row(main, list, "Decimals and fractions")

        more(main, list, "Decimals and fractions", R.id.item_menu_discussion_post_actions_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartPath.waitUntil("the room gone", main) { rows(list).none { it.contains("Decimals and fractions") } }
        // Only the deleted room leaves the list; the seeded rooms stay.
        assertFalse(rows(list).isEmpty())
    }

    @Test
    fun aRoomWithoutATitleOrStudentsIsNotCreated() {
        val main = StartPath.toMain("teacher")
        val rooms = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms)
        row(main, rooms.requireView().findViewById(R.id.recycler_view_fragment_discussions), "Fractions")
        // The table's size before the attempt, compared again at the end.
        val before = StartPath.server.store.table("discussion_rooms").size()
        rooms.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_discussion).performClick()
        val form = shown(main, R.id.addDiscussionFragment).requireView()
        StartPath.waitUntil("the form", main) { form.findViewById<View>(R.id.linear_layout_fragment_add_discussion_room_parent).visibility == View.VISIBLE }
        form.findViewById<EditText>(R.id.edit_text_fragment_add_discussion_room_instructions).setText("Only instructions")
        form.findViewById<View>(R.id.button_fragment_add_discussion_room_create).performClick()
        // The error is read from the TextInputLayout two levels above the field, which is the
        // Material layout around its EditText. It is null when no error is set.
        fun error(id: Int) = (form.findViewById<View>(id).parent.parent as com.google.android.material.textfield.TextInputLayout).error?.toString()
        // Waits until the title error appears, which shows that validation has run.
        StartPath.waitUntil("the form's errors", main) { error(R.id.edit_text_fragment_discussion_room_title) != null }
        assertEquals(main.getString(R.string.validation_fragment_add_post_title), error(R.id.edit_text_fragment_discussion_room_title))
        assertEquals(main.getString(R.string.validation_fragment_add_post_students), error(R.id.edit_text_fragment_add_discussion_room_students))
        // Instructions were filled in, so only title and students are marked as errors.
        assertEquals(null, error(R.id.edit_text_fragment_add_discussion_room_instructions))
        // A form that fails validation sends nothing to the server.
        assertEquals(before, StartPath.server.store.table("discussion_rooms").size())
    }
}
