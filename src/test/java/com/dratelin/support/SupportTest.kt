/*
 * Drives the student's support screen against the test server: listing, searching, reading and
 * commenting on tickets, opening a new ticket, changing a status, retrying a failed comment, and
 * fetching an attachment. openSupport starts Main as the student, opens Support from the drawer,
 * and waits until at least two ticket rows are laid out; every test relies on this before it taps
 * rows by title with row. The detail and add screens are looked up as children of Support's parent
 * fragment. Each wait's label includes state(...), so a timeout reports the list's figures. The
 * tall screen qualifier gives the rows room to be laid out.
 */
package com.dratelin.support

import com.dratelin.StartPath.texts
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My support tickets as a student reaches them from the drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SupportTest {


    /**
     * Gives, for example, items=2 children=0 visibility=0 size=0x0, which tells an empty adapter
     * apart from one that has items but no laid-out rows.
     */
    private fun state(list: RecyclerView) =
        "items=${list.adapter?.itemCount} children=${list.childCount} visibility=${list.visibility} size=${list.width}x${list.height}"

    private fun openSupport(): Pair<androidx.fragment.app.Fragment, RecyclerView> {
        val main = StartPath.toMain("student")
        val support = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_support)
        val list = support.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_support)
        // At least two, not exactly two, because only the two seeded tickets are relied on.
        StartPath.waitUntil("my tickets (${state(list)})", main) { list.childCount >= 2 }
        return support to list
    }

    @Test
    fun myTicketsAreListedNewestFirst() {
        val (_, list) = openSupport()
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.text_view_row_support_ticket_title_value).text.toString()
        }
        // Only the two seeded titles are kept, so their order is checked whatever other rows
        // surround them.
        val seeded = titles.filter { it == "How do I change my email" || it == "Cannot open my assignment" }
        assertEquals(listOf("How do I change my email", "Cannot open my assignment"), seeded)
    }

    @Test
    fun aTicketIsReadWithItsCommentsAndCommented() {
        val (support, list) = openSupport()
        row(list, "Cannot open my assignment").performClick()
        // The details screen is looked up as a child of Support's parent fragment, where the tap
        // on the row shows it.
        val view = StartPath.shownChild<com.dratelin.support.details.SupportDetailsFragment>(support.requireParentFragment()).requireView()
        val comments = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_support_details_comments)
        StartPath.waitUntil("the ticket's comment (${state(comments)})", support.activity) { "We are looking into it." in texts(comments) }
        view.findViewById<EditText>(R.id.edit_text_fragment_support_details_add_comment).setText("It works now, thanks.")
        view.findViewById<View>(R.id.relative_layout_fragment_support_details_add_comment_submit_parent).performClick()
        StartPath.waitUntil("my comment on the ticket", support.activity) {
            // Both the server's support_comments table and the on-screen list must hold the
            // comment: the first shows the post reached the server, the second that the list was
            // refreshed.
            StartPath.server.store.where("support_comments") { it.get("body").asString == "It works now, thanks." }.isNotEmpty()
                && "It works now, thanks." in texts(comments)
        }
    }

    @Test
    fun theSearchFiltersMyTickets() {
        val (support, list) = openSupport()
        // Uses the mailbox tests' search helper with Support's own search menu item; "email"
        // matches only one of the seeded titles.
        com.dratelin.mailbox.MailScreens.search(support.requireActivity(), R.id.item_menu_fragment_support_search, "email")
        StartPath.waitUntil("the ticket searched for (${state(list)})", support.activity) {
            "How do I change my email" in texts(list) && "Cannot open my assignment" !in texts(list)
        }
    }

    private fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }

    @Test
    fun aNewTicketIsOpenedAndListed() {
        val (support, _) = openSupport()
        support.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_support).performClick()
        val add = StartPath.shownChild<com.dratelin.support.add.AddSupportTicketFragment>(support.requireParentFragment())
        val view = add.requireView()
        val type = view.findViewById<android.widget.AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_ticket_type)
        val module = view.findViewById<android.widget.AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_ticket_module)
        // Both dropdowns must have their two options from the server before one can be chosen.
        StartPath.waitUntil("the ticket options", support.activity) { type.adapter?.count == 2 && module.adapter?.count == 2 }
        view.findViewById<EditText>(R.id.edit_text_fragment_add_support_ticket_title).setText("Grades page is slow")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_support_ticket_description).setText("It takes a minute to open.")
        type.setText("Question")
        // setText alone selects no entry, so the item click listener is called directly with
        // position 1, the second option. This works only while the listener uses the position and
        // not the null parent or view.
        type.onItemClickListener.onItemClick(null, null, 1, 1L)
        module.setText("Mailbox")
        module.onItemClickListener.onItemClick(null, null, 1, 1L)
        val general = view.findViewById<android.widget.CheckBox>(R.id.checkbox_fragment_add_support_ticket_general_problem)
        // Clicked only when unchecked, so the box ends up checked whatever its starting state.
        if (!general.isChecked) general.performClick()
        view.findViewById<View>(R.id.button_fragment_add_ticket_upload).performClick()
        val list = StartPath.shownChild<SupportFragment>(support.requireParentFragment()).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_support)
        StartPath.waitUntil("the new ticket in my list (${state(list)})", support.activity) { "Grades page is slow" in texts(list) }
        // The stored ticket must carry the titles of the chosen options, which confirms that
        // position 1 gave Question and Mailbox.
        val ticket = StartPath.server.store.find("supports", "ticket_title", "Grades page is slow")
        assertEquals("Question", ticket.get("type_title").asString)
        assertEquals("Mailbox", ticket.get("module_title").asString)
    }

    @Test
    fun aTicketsStatusIsChanged() {
        val (support, list) = openSupport()
        row(list, "How do I change my email").performClick()
        val details = StartPath.shownChild<com.dratelin.support.details.SupportDetailsFragment>(support.requireParentFragment())
        val status = details.requireView().findViewById<TextView>(R.id.text_view_row_support_type_value)
        // Ticket 402, the email question, starts as Closed. The wait also makes sure the details
        // have loaded before the popup is used.
        StartPath.waitUntil("the ticket's status", support.activity) { status.text.toString() == "Closed" }
        // The status popup is a private lazy property. It is reached by reflection on the backing
        // field Kotlin creates for the delegate, named listStatusPopupView$delegate, so renaming
        // the property breaks this line.
        val field = details.javaClass.getDeclaredField("listStatusPopupView\$delegate").apply { isAccessible = true }
        val popup = (field.get(details) as Lazy<*>).value as androidx.appcompat.widget.ListPopupWindow
        // On each poll that finds no ListView yet, the test taps the status text, which opens the
        // popup. The wait ends once the popup has built its list.
        StartPath.waitUntil("the statuses", support.activity) { popup.listView != null || (popup.apply { status.performClick() }.isShowing) }
        // Index 1 of the popup is expected to be In progress, as the server check below requires.
        popup.performItemClick(1)
        StartPath.waitUntil("the new status on the server", support.activity) {
            StartPath.server.store.find("supports", "ticket_id", "402").get("status_title").asString == "In progress"
        }
        assertEquals("In progress", status.text.toString())
    }

    @Test
    fun aFailedCommentIsRetried() {
        val (support, list) = openSupport()
        row(list, "Cannot open my assignment").performClick()
        val details = StartPath.shownChild<com.dratelin.support.details.SupportDetailsFragment>(support.requireParentFragment())
        val view = details.requireView()
        val comments = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_support_details_comments)
        StartPath.waitUntil("the ticket's comment", support.activity) { "We are looking into it." in texts(comments) }
        val store = StartPath.server.store
        val ticket = store.find("supports", "ticket_id", "401")
        // Removing ticket 401 from the store is meant to make the server reject the next comment
        // on it. The store's lock is held so the table is not read while it changes.
        synchronized(store) { store.table("supports").remove(ticket) }
        view.findViewById<EditText>(R.id.edit_text_fragment_support_details_add_comment).setText("Any news?")
        view.findViewById<View>(R.id.relative_layout_fragment_support_details_add_comment_submit_parent).performClick()
        var error: View? = null
        StartPath.waitUntil("the failed comment's retry icon", support.activity) {
            error = (0 until comments.childCount).map { comments.getChildAt(it) }.firstOrNull { "Any news?" in texts(it) }
                ?.findViewById<View>(R.id.image_view_row_support_comment_error)?.takeIf { it.visibility == View.VISIBLE }
            // Also requires no pending adapter updates, so the row holding the error icon is not
            // rebound between finding it and clicking it.
            error != null && !comments.hasPendingAdapterUpdates()
        }
        // The ticket is put back before the retry, so the second post can succeed.
        synchronized(store) { store.table("supports").add(ticket) }
        error!!.performClick()
        StartPath.waitUntil("the comment sent again", support.activity) {
            // Passes once the comment is stored and no row showing it still has a visible error
            // icon, whether the row was updated in place or replaced.
            synchronized(store) { store.where("support_comments") { it.get("body").asString == "Any news?" }.isNotEmpty() } &&
                (0 until comments.childCount).map { comments.getChildAt(it) }.filter { "Any news?" in texts(it) }
                    .none { it.findViewById<View>(R.id.image_view_row_support_comment_error).visibility == View.VISIBLE }
        }
    }

    /**
     * Stops at the attachments dialog: its download goes through Ion, whose Ion.with(context) needs
     * android.support.v4.app.FragmentActivity, which the build does not have yet.
     */
    @Test
    fun aTicketsAttachmentIsDownloadedThenOpened() {
        val (support, list) = openSupport()
        // The write permission is granted and device storage is set up before the download is
        // tapped.
        shadowOf(support.requireActivity().application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        StartPath.deviceStorage()
        row(list, "Cannot open my assignment").performClick()
        val view = StartPath.shownChild<com.dratelin.support.details.SupportDetailsFragment>(support.requireParentFragment()).requireView()
        val id = view.findViewById<TextView>(R.id.text_view_details_support_ticket_title_value)
        StartPath.waitUntil("the ticket's details", support.activity) { id.text.toString() == "401" }
        view.findViewById<View>(R.id.button_support_details_section_ticket_download_button).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.dratelin.support.dialog.CustomAlertDialog
        val files = dialog.findViewById<RecyclerView>(R.id.recycler_view_dialog_support_comments_attachment)!!
        StartPath.waitUntil("the ticket's attachment (${state(files)})", support.activity) { texts(files) == listOf("error-report.pdf") }
        val download = files.getChildAt(0).findViewById<View>(R.id.button_activity_attachment_details_download)
        download.performClick()
        val done = support.getString(R.string.exo_download_completed)
        // The toast is compared with the completion string itself, so a different toast does not
        // end the wait.
        StartPath.waitUntil("the download", support.activity) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == done }
        // Saved to the shared Downloads (MediaStore, from API 29 up), the attachment opens in a viewer on the next tap.
        download.performClick()
        val viewer = shadowOf(support.requireActivity()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, viewer.action)
        // Reads the file back through the viewer Intent's uri, which shows it was saved with the
        // attachment's contents.
        assertEquals("Contents of error-report.pdf", support.requireContext().contentResolver.openInputStream(viewer.data!!)!!.reader().readText())
    }
}
