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
        var intent: android.content.Intent? = null
        StartPath.waitUntil("${type.simpleName} to start", from) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun aTeacherSendsAMailToAPickedStudent() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        mailbox.requireView().findViewById<View>(R.id.mailbox_fab_compose).performClick()
        val composeScreen = started(main, ComposeActivity::class.java)
        val compose = composeScreen.get()
        compose.findViewById<View>(R.id.compose_to).performClick()
        val pickerScreen = started(compose, RecipientActivity::class.java)
        val picker = pickerScreen.get()
        val school = picker.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_activity_recipient_school)
        StartPath.waitUntil("the schools", picker) { school.adapter?.count ?: 0 > 0 }
        school.onItemClickListener.onItemClick(null, school, 0, 0)
        val roles = picker.findViewById<ChipGroup>(R.id.role_chip_group)
        StartPath.waitUntil("the roles", picker) { texts(roles).contains("Students") }
        roles.getChildAt(texts(roles).indexOf("Students")).performClick()
        val users = picker.findViewById<RecyclerView>(R.id.recipient_rv)
        StartPath.waitUntil("the students", picker) { texts(users).contains("Sara Ahmed") }
        users.getChildAt(0).performClick()
        StartPath.waitUntil("the picked chip", picker) {
            texts(picker.findViewById(R.id.recipient_chip_group)).contains("Sara Ahmed")
        }
        pickerScreen.pause().stop().destroy()
        composeScreen.pause().resume()
        val chips = compose.findViewById<ChipGroup>(R.id.compose_chip_group)
        StartPath.waitUntil("the recipient chip", compose) {
            composeScreen.pause().resume()
            texts(chips).contains("Sara Ahmed")
        }
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Science fair")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("Projects are due on Friday.")
        MailScreens.menuItem(compose, R.id.item_menu_compose)
        StartPath.waitUntil("the mail sent", compose) { compose.isFinishing }
        assertEquals(compose.getString(R.string.validation_activity_compose_sent_msg), ShadowToast.getTextOfLatestToast())
        val sent = StartPath.server.store.find("mails", "title", "Science fair")
        assertEquals("[\"10\"]", sent.get("recipients").toString())
    }
}
