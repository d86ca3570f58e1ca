/*
 * Robolectric tests of reading mail as the teacher: the inbox list, the message details, a reply
 * and an attachment. Each opens the mailbox from the drawer, takes the inbox fragment the mailbox
 * holds from the start, taps a row found with MailScreens.row and waits on MailScreens.shown for
 * the details destination. Checks read the details' texts, web view pages included, the fake
 * server's store for the reply, and the Downloads folder and the started intent for the
 * attachment.
 */
package com.dratelin.mailbox

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.MailScreens.row
import com.dratelin.mailbox.MailScreens.shown
import com.dratelin.mailbox.MailScreens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mailbox from the drawer: its tabs, and a message read from the inbox. */
@RunWith(RobolectricTestRunner::class)
class MailboxTest {

    @Test
    fun theInboxListsTheMailSentToMeAndOpensAMessage() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        // No tab is selected: the inbox is already a child of the mailbox once it opens, and
        // single fails unless there is exactly one.
        val inbox = mailbox.childFragmentManager.fragments.filterIsInstance<InboxFragment>().single()
        val list = inbox.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_mailbox)
        row(main, list, "Homework question")
        row(main, list, "Staff meeting").performClick()
        val details = shown(main, R.id.item_menu_activity_main_navigation_view_mailbox_details)
        // The body may arrive after the screen resumes, so it is awaited; texts also reads web
        // view pages, where it may be shown.
        StartPath.waitUntil("the message", main) { texts(details.view).any { it.contains("Staff meeting on Monday") } }
        // On failure the message lists every text shown.
        assertTrue(texts(details.view).toString(), texts(details.view).any { it.contains("Karim") })
    }

    @Test
    fun aReplyGoesBackToTheSender() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val inbox = mailbox.childFragmentManager.fragments.filterIsInstance<InboxFragment>().single()
        row(main, inbox.requireView().findViewById(R.id.recycler_view_fragment_mailbox), "Homework question").performClick()
        val details = shown(main, R.id.item_menu_activity_main_navigation_view_mailbox_details)
        StartPath.waitUntil("the message", main) { texts(details.view).any { it.contains("Which pages") } }
        details.requireView().findViewById<android.view.View>(R.id.mailbox_details_reply).performClick()
        val compose = StartPath.next(main)
        compose.findViewById<android.widget.EditText>(R.id.compose_message_edit_text).setText("Pages 10 to 12.")
        // The composer's toolbar item sends the reply.
        MailScreens.menuItem(compose, R.id.item_menu_compose)
        // The composer finishing marks the send as done; only then is the store read.
        StartPath.waitUntil("the reply sent", compose) { compose.isFinishing }
        val reply = StartPath.server.store.find("mails", "title", "RE: Homework question")
        // Compared as JSON text, so recipients must be a one-element array holding the string
        // "10", not a number.
        assertEquals("[\"10\"]", reply.get("recipients").toString())
        // The sender is the logged-in teacher, id 30, the same id DrawerTest counts notifications
        // for.
        assertEquals("30", reply.get("sender_id").asString)
    }

    @Test
    fun aMessagesAttachmentIsDownloadedThenOpened() {
        val main = StartPath.toMain("teacher")
        // Saving to the public Downloads folder needs the write permission, granted up front.
        org.robolectric.Shadows.shadowOf(main.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        StartPath.deviceStorage()
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val inbox = mailbox.childFragmentManager.fragments.filterIsInstance<InboxFragment>().single()
        row(main, inbox.requireView().findViewById(R.id.recycler_view_fragment_mailbox), "Staff meeting").performClick()
        val details = shown(main, R.id.item_menu_activity_main_navigation_view_mailbox_details)
        val download = details.requireView().findViewById<android.view.View>(R.id.button_mailbox_details_download_attachment_button)
        // The button shows only once the message and its attachments have loaded.
        StartPath.waitUntil("the attachments button", main) { download.visibility == android.view.View.VISIBLE }
        download.performClick()
        // The attachments open in a dialog, taken as the latest one Robolectric saw.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_dialog_mail_box_comments_attachment)
        val agenda = row(main, list, "agenda.pdf")
        agenda.findViewById<android.view.View>(R.id.button_activity_mailbox_attachment_details_download).performClick()
        // The completion toast marks the end of the download; the file is read only after it.
        StartPath.waitUntil("the download", main) {
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == main.getString(R.string.exo_download_completed)
        }
        val saved = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
            "${com.dratelin.storage.Storage.APP_FOLDER_NAME}/agenda.pdf")
        assertEquals("Contents of agenda.pdf", saved.readText())
        // Saved, the attachment opens in a viewer on the next tap.
        agenda.findViewById<android.view.View>(R.id.button_activity_mailbox_attachment_details_download).performClick()
        // Under Robolectric the viewer is only recorded as the next started activity.
        val view = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The URI must end in the saved file's name.
        assertTrue(view.data.toString(), view.data.toString().endsWith("agenda.pdf"))
    }
}
