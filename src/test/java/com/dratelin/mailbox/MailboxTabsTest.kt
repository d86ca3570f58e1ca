/*
 * Robolectric tests of the mailbox tabs, each starting from StartPath.toMain for a role and
 * opening the mailbox from the drawer. tab selects a tab and returns its resumed fragment; list,
 * row and holder then find a shown row and its ViewHolder, which is handed straight to the tab's
 * swipe behaviour, and confirm answers the dialog that follows. Results are read back from the
 * rows shown, toasts, the next activity or the fake server's store, which mailToSupervisor also
 * seeds before the app starts.
 */
package com.dratelin.mailbox

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.mailbox.MailScreens.row
import com.dratelin.mailbox.MailScreens.rows
import com.dratelin.mailbox.draft.DraftFragment
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.trash.TrashFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mailbox tabs: a message swiped to the trash, restored or deleted there; a draft reopened or deleted. */
@RunWith(RobolectricTestRunner::class)
class MailboxTabsTest {

    /**
     * The wait needs a resumed T, and single then fails if the mailbox holds more than one T.
     */
    private inline fun <reified T : Fragment> tab(main: MainActivity, mailbox: Fragment, index: Int): T {
        mailbox.requireView().findViewById<TabLayout>(R.id.mailbox_tab_layout).getTabAt(index)!!.select()
        StartPath.waitUntil("tab $index", main) { mailbox.childFragmentManager.fragments.filterIsInstance<T>().any { it.isResumed } }
        return mailbox.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Every tab's layout uses the same RecyclerView id, so one lookup serves them all.
     */
    private fun list(tab: Fragment) = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_mailbox)

    /**
     * The swipe behaviours take a ViewHolder, so the row found by its text is turned into its
     * holder.
     */
    private fun holder(main: MainActivity, list: RecyclerView, text: String) = list.getChildViewHolder(row(main, list, text))

    /**
     * Swipes ask first in an AlertDialog; its positive button carries out the move or deletion.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aMessageGoesToTheTrashAndBackOrForGood() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val inbox = tab<InboxFragment>(main, mailbox, 0)
        // A left swipe in the inbox moves the message to the trash once confirmed.
        inbox.swipeToDeleteBehavior!!.onSwiped(holder(main, list(inbox), "Homework question"), ItemTouchHelper.LEFT)
        confirm()
        StartPath.waitUntil("the message gone", main) { rows(list(inbox)).none { it.contains("Homework question") } }
        assertEquals(main.getString(R.string.message_move_to_trash_successfully), ShadowToast.getTextOfLatestToast())

        val trash = tab<TrashFragment>(main, mailbox, 2)
        // Waiting for a row first makes sure the trash has loaded before the swipes.
        row(main, list(trash), "Absence note")
        // In the trash a right swipe restores a message and a left swipe deletes it for good.
        trash.swipeToRestoreDeleteBehavior!!.onSwiped(holder(main, list(trash), "Homework question"), ItemTouchHelper.RIGHT)
        confirm()
        StartPath.waitUntil("the message restored", main) { rows(list(trash)).none { it.contains("Homework question") } }
        trash.swipeToRestoreDeleteBehavior!!.onSwiped(holder(main, list(trash), "Absence note"), ItemTouchHelper.LEFT)
        confirm()
        StartPath.waitUntil("the message deleted", main) { rows(list(trash)).none { it.contains("Absence note") } }

        val back = tab<InboxFragment>(main, mailbox, 0)
        row(main, list(back), "Homework question")
        // The deleted note must not come back with the restored one; only rows currently shown are
        // checked.
        assertFalse(rows(list(back)).any { it.contains("Absence note") })
    }

    @Test
    fun aDraftIsReopenedInTheComposer() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val drafts = tab<DraftFragment>(main, mailbox, 3)
        // Tapping a draft opens the composer as the next activity, filled from the draft.
        row(main, list(drafts), "Unfinished notice").performClick()
        val compose = StartPath.next(main)
        assertEquals("Unfinished notice", compose.findViewById<EditText>(R.id.compose_subject_edit_text).text.toString())
        // The body is expected in the edit text with its HTML tags as plain text.
        assertEquals("<p>Draft text</p>", compose.findViewById<EditText>(R.id.compose_message_edit_text).text.toString())
    }

    @Test
    fun aDraftIsDeletedBySwiping() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val drafts = tab<DraftFragment>(main, mailbox, 3)
        row(main, list(drafts), "Old reminder")
        drafts.swipeToDeleteBehavior!!.onSwiped(holder(main, list(drafts), "Old reminder"), ItemTouchHelper.LEFT)
        confirm()
        StartPath.waitUntil("the draft gone", main) { rows(list(drafts)).none { it.contains("Old reminder") } }
        // The deletion must reach the server: the store no longer finds mail 506.
        assertEquals(null, StartPath.server.store.find("mails", "id", "506"))
    }

    @Test
    fun theInboxSearchFiltersTheList() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val inbox = tab<InboxFragment>(main, mailbox, 0)
        row(main, list(inbox), "Homework question")
        // The query is lower case, yet the filtered inbox is expected to keep Staff meeting and
        // drop Homework question.
        MailScreens.search(main, R.id.item_menu_fragment_mailbox, "staff")
        StartPath.waitUntil("the filtered inbox; rows: ${rows(list(inbox))}", main) {
            rows(list(inbox)).none { it.contains("Homework question") } && rows(list(inbox)).any { it.contains("Staff meeting") }
        }
    }

    @Test
    fun theOutboxListsMySentMailWithItsRecipients() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val outbox = tab<com.dratelin.mailbox.outbox.OutboxFragment>(main, mailbox, 1)
        row(main, list(outbox), "Field trip").performClick()
        val details = MailScreens.shown(main, R.id.item_menu_activity_main_navigation_view_mailbox_details)
        StartPath.waitUntil("the sent message", main) { MailScreens.texts(details.view).any { it.contains("Bring a hat") } }
        val to = details.requireView().findViewById<android.widget.TextView>(R.id.mailbox_details_to_details).text.toString()
        // The To field must name both recipients; on failure the message shows the field.
        org.junit.Assert.assertTrue(to, to.contains("Sara Ahmed") && to.contains("Omar Ahmed"))
    }

    /** A mail to the supervisor, added as another user would send it. */
    private fun mailToSupervisor(title: String) {
        // The title is pasted into the JSON text unescaped, so it must not contain quotes or
        // backslashes.
        val mail = com.google.gson.JsonParser.parseString("""{"sender_id": "50", "recipients": ["40"], "title": "$title",
            "body": "<p>$title</p>", "priority": "0", "created": "2026-12-07 08:00:00", "type": "sent", "attachments": []}""").asJsonObject
        // Added before toMain, so the mail is already on the server when the inbox first loads.
        StartPath.server.store.add("mails", mail)
    }

    @Test
    fun theInboxPagesAndRefreshes() {
        (1..25).forEach { mailToSupervisor("Weekly note $it") }
        val main = StartPath.toMain("supervisor")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val inbox = tab<InboxFragment>(main, mailbox, 0)
        val list = list(inbox)
        // Seeing Weekly note 25 means the first page has loaded.
        row(main, list, "Weekly note 25")
        // Scrolling down the list is what makes it fetch the next page; the wait then expects all
        // 25 added mails.
        list.scrollToPosition(19)
        StartPath.waitUntil("the second page", main) { list.adapter!!.itemCount == 25 }
        // The trailing " |" is the separator rows puts between texts, so Weekly note 10 to 19
        // don't match and only Weekly note 1 does.
        row(main, list, "Weekly note 1 |")

        // Added after the list has loaded, so only a refresh can show it.
        mailToSupervisor("Late note")
        val refresh = inbox.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_mailbox)
        com.dratelin.mailbox.MailScreens.pullToRefresh(refresh)
        row(main, list, "Late note")
        // The spinner must also stop once the refreshed data has arrived.
        StartPath.waitUntil("the refresh to end", main) { !refresh.isRefreshing }
    }
}
