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

    private inline fun <reified T : Fragment> tab(main: MainActivity, mailbox: Fragment, index: Int): T {
        mailbox.requireView().findViewById<TabLayout>(R.id.mailbox_tab_layout).getTabAt(index)!!.select()
        StartPath.waitUntil("tab $index", main) { mailbox.childFragmentManager.fragments.filterIsInstance<T>().any { it.isResumed } }
        return mailbox.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun list(tab: Fragment) = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_mailbox)

    private fun holder(main: MainActivity, list: RecyclerView, text: String) = list.getChildViewHolder(row(main, list, text))

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aMessageGoesToTheTrashAndBackOrForGood() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val inbox = tab<InboxFragment>(main, mailbox, 0)
        inbox.swipeToDeleteBehavior!!.onSwiped(holder(main, list(inbox), "Homework question"), ItemTouchHelper.LEFT)
        confirm()
        StartPath.waitUntil("the message gone", main) { rows(list(inbox)).none { it.contains("Homework question") } }
        assertEquals(main.getString(R.string.message_move_to_trash_successfully), ShadowToast.getTextOfLatestToast())

        val trash = tab<TrashFragment>(main, mailbox, 2)
        row(main, list(trash), "Absence note")
        trash.swipeToRestoreDeleteBehavior!!.onSwiped(holder(main, list(trash), "Homework question"), ItemTouchHelper.RIGHT)
        confirm()
        StartPath.waitUntil("the message restored", main) { rows(list(trash)).none { it.contains("Homework question") } }
        trash.swipeToRestoreDeleteBehavior!!.onSwiped(holder(main, list(trash), "Absence note"), ItemTouchHelper.LEFT)
        confirm()
        StartPath.waitUntil("the message deleted", main) { rows(list(trash)).none { it.contains("Absence note") } }

        val back = tab<InboxFragment>(main, mailbox, 0)
        row(main, list(back), "Homework question")
        assertFalse(rows(list(back)).any { it.contains("Absence note") })
    }

    @Test
    fun aDraftIsReopenedInTheComposer() {
        val main = StartPath.toMain("teacher")
        val mailbox = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_mailbox)
        val drafts = tab<DraftFragment>(main, mailbox, 3)
        row(main, list(drafts), "Unfinished notice").performClick()
        val compose = StartPath.next(main)
        assertEquals("Unfinished notice", compose.findViewById<EditText>(R.id.compose_subject_edit_text).text.toString())
        assertEquals("<p>Draft text</p>", compose.findViewById<EditText>(R.id.compose_message_edit_text).text.toString())
    }
}
