/*
 * Tests mail composition from the mailbox: picking recipients, sending, validation, drafts,
 * replies and attachments. ComposeActivity, RecipientActivity and the file picker are started by
 * intent, so started() catches each intent and runs that screen under its own ActivityController.
 * The picker saves each pick in the app's database, and the composer reads it back as a chip.
 * pick() waits for the pick to be stored, closes the picker, then pauses and resumes the composer
 * until the chip appears. Results are checked in the server store's mails table.
 */
package com.dratelin.mailbox

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.mailbox.MailScreens.texts
import com.dratelin.mailbox.compose.ComposeActivity
import com.dratelin.mailbox.recipients.RecipientActivity
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** Writing a mail from the mailbox: recipients picked school → role → users, then sent. */
@RunWith(RobolectricTestRunner::class)
class ComposeTest {

    /** The screen [from] starts, kept under its controller so it can be paused and resumed. */
    private fun <T : android.app.Activity> started(from: android.app.Activity, type: Class<T>): ActivityController<T> {
        // Polls the application's started-activity queue until an intent appears. That intent is
        // then built into a real activity, and setup() takes it through create, start and resume.
        var intent: android.content.Intent? = null
        StartPath.waitUntil("${type.simpleName} to start", from) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        // The first intent started has to be for [type]. An intent for any other screen fails
        // here.
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Opens the recipients screen from [compose] and picks its school. */
    private fun pickSchool(compose: ComposeActivity): ActivityController<RecipientActivity> {
        // Tapping the To field starts the recipients screen.
        compose.findViewById<View>(R.id.compose_to).performClick()
        val pickerScreen = started(compose, RecipientActivity::class.java)
        val school = pickerScreen.get().findViewById<AutoCompleteTextView>(R.id.auto_complete_text_activity_recipient_school)
        // A null adapter counts as 0, so the wait goes on until at least one school is listed.
        StartPath.waitUntil("the schools", pickerScreen.get()) { school.adapter?.count ?: 0 > 0 }
        // Calls the listener directly for position 0, which selects the first school without
        // opening the dropdown.
        school.onItemClickListener.onItemClick(null, school, 0, 0)
        return pickerScreen
    }

    /** Picks [name] (school, then role [role], then the user) in the recipients screen, and returns to [composeScreen]. */
    private fun pick(composeScreen: ActivityController<ComposeActivity>, role: String, name: String) {
        val compose = composeScreen.get()
        val pickerScreen = pickSchool(compose)
        val picker = pickerScreen.get()
        val roles = picker.findViewById<ChipGroup>(R.id.role_chip_group)
        StartPath.waitUntil("the roles", picker) { texts(roles).contains(role) }
        // A text's index in texts matches its chip's child index only while every chip is visible,
        // because texts skips hidden views.
        roles.getChildAt(texts(roles).indexOf(role)).performClick()
        val users = picker.findViewById<RecyclerView>(R.id.recipient_rv)
        StartPath.waitUntil("the students", picker) { texts(users).contains(name) }
        // The row to click is found by its index in MailScreens.rows.
        users.getChildAt(MailScreens.rows(users).indexOfFirst { it.contains(name) }).performClick()
        StartPath.waitUntil("the picked chip", picker) {
            texts(picker.findViewById(R.id.recipient_chip_group)).contains(name)
        }
        // The picker stores the pick in the app's database in its view model's scope, which closing it ends.
        StartPath.waitUntil("the pick to be stored", picker) {
            // Opens the app's school.db read-only (flag 1) and counts rows with the picked name.
            // use closes the database after every poll.
            android.database.sqlite.SQLiteDatabase.openDatabase(picker.getDatabasePath("school.db").path, null, 1).use {
                android.database.DatabaseUtils.longForQuery(it, "SELECT count(*) FROM recipients WHERE full_name = ?", arrayOf(name)) > 0
            }
        }
        // The picker is torn down only after the pick is stored, so its view model's scope has
        // finished writing.
        pickerScreen.pause().stop().destroy()
        composeScreen.pause().resume()
        val chips = compose.findViewById<ChipGroup>(R.id.compose_chip_group)
        StartPath.waitUntil("the recipient chip", compose) {
            // Each poll pauses and resumes the composer again, so the chip is checked after a
            // fresh resume every time rather than after a single one.
            composeScreen.pause().resume()
            texts(chips).contains(name)
        }
    }

    @Test
    fun aTeacherSendsAMailToAPickedStudent() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        mailbox.requireView().findViewById<View>(R.id.mailbox_fab_compose).performClick()
        val composeScreen = started(main, ComposeActivity::class.java)
        val compose = composeScreen.get()
        pick(composeScreen, "Students", "Sara Ahmed")
        // Picking the same school again keeps the chip of the student already picked.
        val again = pickSchool(compose)
        // Reopening the picker shows the earlier pick as its only chip.
        assertEquals(listOf("Sara Ahmed"), texts(again.get().findViewById(R.id.recipient_chip_group)))
        // The second picker is closed without a new pick, so the composer keeps its single
        // recipient.
        again.pause().stop().destroy()
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Science fair")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("Projects are due on Friday.")
        MailScreens.menuItem(compose, R.id.item_menu_compose)
        // The composer closes itself once the send succeeds.
        StartPath.waitUntil("the mail sent", compose) { compose.isFinishing }
        assertEquals(compose.getString(R.string.validation_activity_compose_sent_msg), ShadowToast.getTextOfLatestToast())
        val sent = StartPath.server.store.find("mails", "title", "Science fair")
        // The recipients hold only the picked student's id, "10".
        assertEquals("[\"10\"]", sent.get("recipients").toString())
    }

    /** The teacher's reply to "Homework question", opened from the message in the inbox. */
    private fun reply(): ActivityController<ComposeActivity> {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        // The inbox is the mailbox's only InboxFragment child.
        val inbox = mailbox.childFragmentManager.fragments.filterIsInstance<com.dratelin.mailbox.inbox.InboxFragment>().single()
        MailScreens.row(main, inbox.requireView().findViewById(R.id.recycler_view_fragment_mailbox), "Homework question").performClick()
        val details = MailScreens.shown(main, R.id.item_menu_activity_main_navigation_view_mailbox_details)
        // Waits for the message body, so the reply button acts on a loaded message.
        StartPath.waitUntil("the message", main) { texts(details.view).any { it.contains("Which pages") } }
        details.requireView().findViewById<View>(R.id.mailbox_details_reply).performClick()
        return started(main, ComposeActivity::class.java)
    }

    @Test
    fun aReplyKeepsItsEditedSubjectAndIsSentAgainAfterARefusal() {
        val composeScreen = reply()
        val compose = composeScreen.get()
        val subject = compose.findViewById<EditText>(R.id.compose_subject_edit_text)
        subject.setText("RE: Pages due")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("Pages 10 to 12.")
        // A pause and resume has to keep the edited subject rather than restore the reply's
        // default.
        composeScreen.pause().resume() // the user leaves the screen and comes back
        assertEquals("RE: Pages due", subject.text.toString())
        // The message is deleted meanwhile (on the school's site), so the server refuses the reply.
        val mails = StartPath.server.store.table("mails")
        val question = StartPath.server.store.find("mails", "title", "Homework question")
        // Removing the original from the mails table makes the server refuse the reply. The
        // finally block adds it back even if the wait fails.
        mails.remove(question)
        try {
            MailScreens.menuItem(compose, R.id.item_menu_compose)
            StartPath.waitUntil("the refusal told", compose) { ShadowToast.getTextOfLatestToast() == "Not found" }
        } finally {
            mails.add(question)
        }
        val send = compose.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_compose)
        // The send item is disabled while a send is running. The test waits for it to be enabled
        // again before sending a second time.
        StartPath.waitUntil("the send item enabled again", compose) { send.isEnabled }
        MailScreens.menuItem(compose, R.id.item_menu_compose)
        StartPath.waitUntil("the reply sent", compose) { compose.isFinishing }
        // The reply goes to user "10", although no recipient was picked by hand.
        assertEquals("[\"10\"]", StartPath.server.store.find("mails", "title", "RE: Pages due").get("recipients").toString())
    }

    @Test
    fun aReplySavedAsADraftIsKeptAsADraft() {
        val compose = reply().get()
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("RE: Pages kept")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("I will answer tomorrow.")
        MailScreens.menuItem(compose, R.id.item_menu_draft)
        StartPath.waitUntil("the draft saved", compose) { compose.isFinishing }
        assertEquals(compose.getString(R.string.validation_activity_compose_draft_msg), ShadowToast.getTextOfLatestToast())
        // The server stores the reply with type "draft", not as a sent mail.
        assertEquals("draft", StartPath.server.store.find("mails", "title", "RE: Pages kept").get("type").asString)
    }

    private fun compose(username: String): ActivityController<ComposeActivity> {
        val main = StartPath.toMain(username)
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        mailbox.requireView().findViewById<View>(R.id.mailbox_fab_compose).performClick()
        return started(main, ComposeActivity::class.java)
    }

    @Test
    fun aMailWithoutASubjectOrRecipientsIsNotSent() {
        val compose = compose("student").get()
        // The count of mails before sending shows that a refused send adds nothing.
        val before = StartPath.server.store.table("mails").size()
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("No subject here")
        MailScreens.menuItem(compose, R.id.item_menu_compose)
        val subject = compose.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input_layout_activity_compose_subject)
        val recipients = compose.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input_layout_activity_compose_recipients)
        // Both errors come from the same validation pass, so waiting for the subject error is
        // enough before checking both.
        StartPath.waitUntil("the form's errors", compose) { subject.error != null }
        assertEquals(compose.getString(R.string.validation_activity_compose_subject), subject.error.toString())
        assertEquals(compose.getString(R.string.validation_activity_compose_recipient), recipients.error.toString())
        assertEquals(false, compose.isFinishing)
        assertEquals(before, StartPath.server.store.table("mails").size())
    }

    @Test
    fun aMailIsSavedAsADraftFromTheBackSheet() {
        val compose = compose("teacher").get()
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Parents evening")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("Thursday at six.")
        compose.onBackPressed()
        // Back opens a bottom sheet. The wait looks for a dialog holding the save-draft button,
        // not just any dialog.
        StartPath.waitUntil("the back sheet", compose) { ShadowDialogFinder.latest()?.findViewById<View>(R.id.button_bottom_sheet_save_draft) != null }
        ShadowDialogFinder.latest()!!.findViewById<View>(R.id.button_bottom_sheet_save_draft).performClick()
        StartPath.waitUntil("the draft saved", compose) { compose.isFinishing }
        assertEquals(compose.getString(R.string.validation_activity_compose_draft_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("draft", StartPath.server.store.find("mails", "title", "Parents evening").get("type").asString)
    }

    @Test
    fun aMailIsDiscardedFromTheBackSheet() {
        val compose = compose("teacher").get()
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Never sent")
        compose.onBackPressed()
        StartPath.waitUntil("the back sheet", compose) { ShadowDialogFinder.latest()?.findViewById<View>(R.id.button_bottom_sheet_delete_draft) != null }
        ShadowDialogFinder.latest()!!.findViewById<View>(R.id.button_bottom_sheet_delete_draft).performClick()
        StartPath.waitUntil("the composer closed", compose) { compose.isFinishing }
        // A discarded mail is never stored on the server.
        assertEquals(null, StartPath.server.store.find("mails", "title", "Never sent"))
    }

    /** The dialog shown last (the back sheet is a bottom-sheet dialog). */
    private object ShadowDialogFinder {
        /**
         * Robolectric's most recently shown dialog, or null if none has been shown.
         */
        fun latest(): android.app.Dialog? = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    }

    @Test
    fun aMailCarriesItsAttachments() {
        val composeScreen = compose("teacher")
        val compose = composeScreen.get()
        pick(composeScreen, "Students", "Sara Ahmed")
        MailScreens.menuItem(compose, R.id.item_menu_attachment)
        // The attachment item has to start the file picker for a result.
        val request = shadowOf(compose).nextStartedActivityForResult
        assertEquals(com.jaiselrahman.filepicker.activity.FilePickerActivity::class.java.name, request.intent.component!!.className)
        // A real file in the cache directory gives the picked media a path that exists.
        val file = java.io.File(compose.cacheDir, "poster.png").apply { writeText("png") }
        // The parcel is written as name, path and MIME type, then rewound to position 0 so CREATOR
        // reads it from the start.
        val parcel = android.os.Parcel.obtain().apply {
            writeString(file.name); writeString(file.path); writeString("image/png"); setDataPosition(0)
        }
        val picked = com.jaiselrahman.filepicker.model.MediaFile.CREATOR.createFromParcel(parcel)
        // Delivers RESULT_OK to the composer with the picked file under the picker's MEDIA_FILES
        // key, as if the user had chosen it.
        shadowOf(compose).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putParcelableArrayListExtra(com.jaiselrahman.filepicker.activity.FilePickerActivity.MEDIA_FILES, arrayListOf(picked)))
        val names = compose.findViewById<android.widget.TextView>(R.id.text_view_fragment_compose_message_file_name)
        // The composer lists the attached file by name.
        assertTrue(names.text.toString(), names.text.contains("poster.png"))
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Poster")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("See the attached poster.")
        MailScreens.menuItem(compose, R.id.item_menu_compose)
        StartPath.waitUntil("the mail sent", compose) { compose.isFinishing }
        // The stored mail lists its attachments by file name.
        assertEquals("[\"poster.png\"]", StartPath.server.store.find("mails", "title", "Poster").get("attachments").toString())
    }
}
