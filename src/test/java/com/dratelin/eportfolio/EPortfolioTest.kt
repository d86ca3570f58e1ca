/*
 * Tests a student's e-portfolio from the drawer: its post list, a post's details and comments,
 * creating, editing and deleting posts, opening an attachment, and sending a comment again after
 * it failed. openEPortfolio waits until the list has loaded and every item has a laid-out child.
 * The tall screen set in Config leaves room for all the rows, so the tests can read the posts from
 * the list's children. The details, add and list screens are children of the portfolio's parent
 * fragment, and StartPath.shownChild finds each one there. Every change is checked both on screen
 * and in StartPath.server.store.
 */
package com.dratelin.eportfolio

import com.dratelin.StartPath.texts
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment
import android.content.DialogInterface
import android.view.MenuItem
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My e-portfolio as a student reaches it from the drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class EPortfolioTest {


    /**
     * Describes the list's adapter count, child count, visibility and size for wait messages, so a
     * wait that times out shows why the rows were missing.
     */
    private fun state(list: RecyclerView) =
        "items=${list.adapter?.itemCount} children=${list.childCount} visibility=${list.visibility} size=${list.width}x${list.height}"

    private fun openEPortfolio(): Pair<Fragment, RecyclerView> {
        val main = StartPath.toMain("student")
        val eportfolio = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_eportfolio)
        val list = eportfolio.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_ePortfolio)
        // At least two children must be laid out, since the tests use two or more seeded posts.
        StartPath.waitUntil("my posts (${state(list)})", main) { list.childCount >= 2 }
        // Waits until no adapter change is pending and every item has a child, so the children
        // match the data. For example, 4 items and 4 children with nothing pending.
        StartPath.waitUntil("the list to settle", main) { !list.hasPendingAdapterUpdates() && list.childCount == list.adapter?.itemCount }
        return eportfolio to list
    }

    @Test
    fun myPostsAreListedNewestFirst() {
        val (_, list) = openEPortfolio()
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.text_view_row_e_portfolio_title).text.toString()
        }
        // Only the two known titles are kept, in list order. Reading prize comes before Volcano
        // model because the newer post is listed first.
        assertEquals(listOf("Reading prize", "Volcano model"), titles.filter { it == "Reading prize" || it == "Volcano model" })
    }

    @Test
    fun aPostIsReadWithItsCommentsAndCommented() {
        val (eportfolio, list) = openEPortfolio()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Volcano model" in texts(it) }.performClick()
        // The details screen is shown next to the list under the same parent fragment.
        val view = StartPath.shownChild<EPortfolioDetailsFragment>(eportfolio.requireParentFragment()).requireView()
        val title = view.findViewById<TextView>(R.id.text_view_e_portfolio_details_title)
        StartPath.waitUntil("the post's title", eportfolio.activity) { title.text.toString() == "Volcano model" }
        val comments = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_e_portfolio_details_comments)
        StartPath.waitUntil("the post's comment (${state(comments)})", eportfolio.activity) { "Great work, Sara!" in texts(comments) }
        view.findViewById<EditText>(R.id.edit_text_fragment_e_portfolio_details_add_comment).setText("Thank you!")
        view.findViewById<View>(R.id.relative_layout_fragment_e_portfolio_details_add_comment_submit_parent).performClick()
        StartPath.waitUntil("my comment on the post", eportfolio.activity) {
            // Both the stored comment and its row must exist, which shows the comment reached the
            // server and the list.
            StartPath.server.store.where("eportfolio_comments") { it.get("post_content").asString == "Thank you!" }.isNotEmpty()
                && "Thank you!" in texts(comments)
        }
    }

    @Test
    fun aPostIsCreatedAndListed() {
        val (eportfolio, _) = openEPortfolio()
        eportfolio.requireView().findViewById<View>(R.id.floating_action_button_fragment_eport_add).performClick()
        // The add form opens as another child of the same parent.
        val add = StartPath.shownChild<com.dratelin.eportfolio.add.AddEportfolioFragment>(eportfolio.requireParentFragment()).requireView()
        add.findViewById<EditText>(R.id.edit_text_fragment_eport_title).setText("Science fair")
        add.findViewById<EditText>(R.id.edit_text_fragment_eport_details).setText("Second place at the fair.")
        add.findViewById<EditText>(R.id.edit_text_fragment_eport_post).setText("Our team built a wind turbine.")
        add.findViewById<View>(R.id.button_fragment_eport_upload).performClick()
        val list = StartPath.shownChild<EPortfolioFragment>(eportfolio.requireParentFragment()).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_ePortfolio)
        StartPath.waitUntil("the new post in my list (${state(list)})", eportfolio.activity) { "Science fair" in texts(list) }
        // The text typed into the post field is stored as the post's brief.
        assertEquals("Our team built a wind turbine.", StartPath.server.store.find("eportfolios", "title", "Science fair").get("brief").asString)
    }

    /**
     * Returns the first laid-out child whose texts include title. It throws if none does, so the
     * row must already be on screen.
     */
    private fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }

    /** Taps a post's "more" icon, then [itemId] in the menu it pops up. */
    private fun postMenu(eportfolio: Fragment, list: RecyclerView, title: String, itemId: Int) {
        // The more icon opens the menu in a popup window, which Robolectric records as the latest
        // popup.
        row(list, title).findViewById<View>(R.id.image_view_row_eport_more).performClick()
        var menu: ListView? = null
        StartPath.waitUntil("the post's menu", eportfolio.activity) {
            menu = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView)
            // The popup's ListView gets its adapter some time after it is shown, so the wait
            // repeats until it is set.
            menu?.adapter != null
        }
        val items = menu!!.adapter
        // Finds the position by menu item id, so the order of the menu items does not matter.
        val position = (0 until items.count).first { (items.getItem(it) as MenuItem).itemId == itemId }
        // Clicks through the ListView so that its item listener handles the choice the same way a
        // tap would.
        menu!!.performItemClick(items.getView(position, null, menu), position, items.getItemId(position))
    }

    /**
     * Searches the view tree depth-first for the first ListView and returns null if there is none.
     */
    private fun findList(view: View?): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aPostIsDeleted() {
        val (eportfolio, list) = openEPortfolio()
        // Old draft is stored as post 203.
        postMenu(eportfolio, list, "Old draft", R.id.item_menu_eportfolio_actions_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Reading prize must still be listed and the counts must match, so the check runs on a
        // list that has settled after the removal and not one that has emptied.
        StartPath.waitUntil("the post gone from my list (${state(list)})", eportfolio.activity) {
            "Old draft" !in texts(list) && "Reading prize" in texts(list) && list.childCount == list.adapter?.itemCount &&
                ShadowToast.getTextOfLatestToast() == "The post was deleted"
        }
        assertNull(StartPath.server.store.find("eportfolios", "id", "203"))
    }

    @Test
    fun aPostIsEdited() {
        val (eportfolio, list) = openEPortfolio()
        // Poem draft is post 204, and the edit form opens with its current title filled in.
        postMenu(eportfolio, list, "Poem draft", R.id.item_menu_eportfolio_actions_edit)
        val edit = StartPath.shownChild<com.dratelin.eportfolio.add.AddEportfolioFragment>(eportfolio.requireParentFragment()).requireView()
        val title = edit.findViewById<EditText>(R.id.edit_text_fragment_eport_title)
        assertEquals("Poem draft", title.text.toString())
        title.setText("The sea, a poem")
        edit.findViewById<View>(R.id.button_fragment_eport_upload).performClick()
        val shownList = StartPath.shownChild<EPortfolioFragment>(eportfolio.requireParentFragment()).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_ePortfolio)
        StartPath.waitUntil("the edited post in my list (${state(shownList)})", eportfolio.activity) {
            "The sea, a poem" in texts(shownList) && "Poem draft" !in texts(shownList)
        }
        val post = StartPath.server.store.find("eportfolios", "id", "204")
        assertEquals("The sea, a poem", post.get("title").asString)
        // Only the title was changed, so the stored brief keeps its seeded value.
        assertEquals("A poem about the sea", post.get("brief").asString)
    }

    @Test
    fun aPostsAttachmentOpens() {
        val (eportfolio, list) = openEPortfolio()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Volcano model" in texts(it) }.performClick()
        val details = StartPath.shownChild<EPortfolioDetailsFragment>(eportfolio.requireParentFragment()).requireView()
        val title = details.findViewById<TextView>(R.id.text_view_e_portfolio_details_title)
        StartPath.waitUntil("the post's title", eportfolio.activity) { title.text.toString() == "Volcano model" }
        details.findViewById<View>(R.id.button_fragment_e_portfolio_details_view_attachment).performClick()
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        // nextStartedActivity takes the started intent off the queue, so it is kept in intent when
        // it appears.
        StartPath.waitUntil("the attachment's screen", eportfolio.activity) { intent = app.nextStartedActivity; intent != null }
        assertEquals("com.dratelin.attachment.AttachmentDetailsActivity", intent!!.component?.className)
        // The attachment's id is passed to the details screen as the "id" extra.
        assertEquals("601", intent!!.extras?.getString("id"))
    }

    @Test
    fun aFailedCommentIsRetried() {
        val (eportfolio, list) = openEPortfolio()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Reading prize" in texts(it) }.performClick()
        val view = StartPath.shownChild<EPortfolioDetailsFragment>(eportfolio.requireParentFragment()).requireView()
        val title = view.findViewById<TextView>(R.id.text_view_e_portfolio_details_title)
        StartPath.waitUntil("the post's title", eportfolio.activity) { title.text.toString() == "Reading prize" }
        val store = StartPath.server.store
        // The post is removed while holding the store's lock, so the next comment fails because
        // its post is missing. The removed object is kept to put back later.
        val post = synchronized(store) { store.find("eportfolios", "id", "202").also { store.table("eportfolios").remove(it) } }
        view.findViewById<EditText>(R.id.edit_text_fragment_e_portfolio_details_add_comment).setText("Well done")
        view.findViewById<View>(R.id.relative_layout_fragment_e_portfolio_details_add_comment_submit_parent).performClick()
        val comments = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_e_portfolio_details_comments)
        var error: View? = null
        StartPath.waitUntil("the failed comment's retry icon", eportfolio.activity) {
            error = (0 until comments.childCount).map { comments.getChildAt(it) }.firstOrNull { "Well done" in texts(it) }
                ?.findViewById<View>(R.id.image_view_row_attachment_comment_error)?.takeIf { it.visibility == View.VISIBLE }
            // Tapped once the list has laid out its last change, as a row being rebound has no position.
            error != null && !comments.hasPendingAdapterUpdates()
        }
        // Put back before the retry so the second attempt can succeed.
        synchronized(store) { store.table("eportfolios").add(post) }
        error!!.performClick()
        StartPath.waitUntil("the comment sent again", eportfolio.activity) {
            // Passes once the comment is stored and no row with its text shows the retry icon
            // anymore.
            synchronized(store) { store.where("eportfolio_comments") { it.get("post_content").asString == "Well done" }.isNotEmpty() } &&
                (0 until comments.childCount).map { comments.getChildAt(it) }.filter { "Well done" in texts(it) }
                    .none { it.findViewById<View>(R.id.image_view_row_attachment_comment_error).visibility == View.VISIBLE }
        }
    }
}
