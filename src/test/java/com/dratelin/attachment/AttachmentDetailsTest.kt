/*
 * Drives the attachment details screen end to end under Robolectric, against a test server whose
 * store the tests fill and empty. Most tests add a link to Mathematics with addLink, open it
 * through openMaterial (drawer, course, tab, row), and then wait on content until the frame drawn
 * by Litho is laid out. They then check the opened screen's text, its Litho labels, the toasts it
 * shows, or the intent that a tap starts. One test opens a library video from the drawer instead.
 * all, lithoTexts and shows only read the view tree and never change it.
 */
package com.dratelin.attachment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.attachment.bootomsheet.AttachmentBottomSheet
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.courses.ContentSteps
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.main.MainActivity
import com.facebook.litho.ComponentHost
import com.facebook.litho.LithoView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An attachment's details, from a course's content and from the video library: the card, and its content drawn by Litho. */
@RunWith(RobolectricTestRunner::class)
class AttachmentDetailsTest {

    /**
     * Walks the tree depth-first in pre-order, with each parent before its children. For example,
     * a FrameLayout holding two TextViews gives [frame, first text, second text].
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The texts Litho draws under [view] (its Text components are drawables, not TextViews). */
    private fun lithoTexts(view: View): List<String> =
        all(view).filterIsInstance<ComponentHost>().flatMap { it.textContent.textItems.map(CharSequence::toString) }

    /** The texts [screen] shows, one space apart. */
    private fun shows(screen: Activity): String = ContentSteps.texts(screen.window.decorView).trim().replace(Regex("\\s+"), " ")

    /** A link among Mathematics' materials ([type] and [contentType] as given; a website unless told). */
    private fun addLink(title: String = "Fractions site", contentType: String = "weblink", type: String = "Material") =
        StartPath.server.store.add("attachments", JsonObject().apply {
            // Every property is a string, so the id, date and link are stored as text just as the
            // assertions read them.
            addProperty("title", title); addProperty("type", type)
            // The same value goes into both content_type and attachment_type, so either key a
            // screen reads gives the same kind.
            addProperty("content_type", contentType); addProperty("attachment_type", contentType)
            // Course 100 is the one UploadAttachmentTest finds stored for a Mathematics upload, so
            // these links show up under Mathematics.
            addProperty("course_id", "100"); addProperty("preparation_id", "700"); addProperty("user_id", "30")
            addProperty("teacher_full_name", "Lina Hassan"); addProperty("full_name", "Lina Hassan")
            // The description holds the link's address, which the website test expects to show as
            // text and to open on tap.
            addProperty("description", "https://fractions.example/learn"); addProperty("created", "2026-12-05")
        })

    /** Courses → Mathematics → tab [tab] → taps the attachment [title] (after [beforeTap]) and returns the details screen it opens. */
    private fun openMaterial(main: MainActivity, title: String, tab: Int = 0, beforeTap: () -> Unit = {}): Activity {
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_courses)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        ContentSteps.rowWith(list, "Mathematics", main).performClick()
        val details = StartPath.shown<CourseDetailsFragment>(main).requireView()
        val content = details.findViewById<RecyclerView>(R.id.recycler_view_fragment_course_details)
        // The returned row is not used. The call only makes sure the course's content is listed
        // before the tab changes.
        ContentSteps.rowWith(content, "Fractions worksheet", main)
        details.findViewById<TabLayout>(R.id.tab_layout_fragment_course_details).getTabAt(tab)!!.select()
        val row = ContentSteps.rowWith(content, title, main)
        // This runs after the row is found but before the tap, so a test can change the server
        // between listing and opening.
        beforeTap()
        row.performClick()
        return StartPath.next(main)
    }

    /** Waits until the details screen shows its content frame drawn by Litho; returns the frame. */
    private fun content(details: Activity): FrameLayout {
        val frame = details.findViewById<FrameLayout>(R.id.frame_layout_activity_attachment_details_attachment)
        // A height above zero means the LithoView has been laid out, not just added to the frame.
        StartPath.waitUntil("the attachment's content", details) { all(frame).any { it is LithoView && it.height > 0 } }
        return frame
    }

    @Test
    fun aStudentOpensACourseWebsiteFromItsDetails() {
        addLink()
        val details = openMaterial(StartPath.toMain("student"), "Fractions site")
        val frame = content(details)
        // shows collapses all whitespace, so the expected text is the card's fields joined by
        // single spaces.
        assertTrue(shows(details).contains("Fractions site Lina Hassan 2026-12-05 https://fractions.example/learn"))
        // The card's lower part is below the fold: Litho draws what the user scrolls to.
        details.findViewById<View>(R.id.scroll_view_activity_attachment_details).scrollTo(0, frame.bottom)
        // The match is exact: the frame must hold just this one label.
        StartPath.waitUntil("the link's label", details) { lithoTexts(frame) == listOf("Open in browser") }

        frame.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Comparing one pair checks the action and the address together, and a failure prints
        // both.
        assertEquals(Intent.ACTION_VIEW to "https://fractions.example/learn", opened.action to opened.dataString)
    }

    @Test
    fun aStudentLikesACourseMaterialFromItsDetails() {
        addLink()
        val details = openMaterial(StartPath.toMain("student"), "Fractions site")
        // The count must read zero before the tap, so the later check proves that the tap changed
        // it.
        StartPath.waitUntil("the likes", details) { shows(details).contains("0 likes") }
        details.findViewById<View>(R.id.linear_layout_row_digital_library_like).performClick()
        // The word boundaries reject "11 likes" and "1 likes", because \b fails between two digits
        // and before the "s". The message carries the current screen text, to help when the wait
        // fails.
        StartPath.waitUntil("the like to show; shows: ${shows(details)}", details) { Regex("\\b1 like\\b").containsMatchIn(shows(details)) }
    }

    @Test
    fun anExternalResourceShowsItsNotice() {
        // addLink returns the JsonObject it built, so the address is set on that same object.
        addLink("Fractions game", "external_resource").addProperty("att_url", "https://games.example/fractions")
        // The cast fails the test if the tap opened any other screen. It also gives access to
        // supportFragmentManager.
        val details = openMaterial(StartPath.toMain("student"), "Fractions game") as AttachmentDetailsActivity
        StartPath.waitUntil("the notice", details) { details.supportFragmentManager.fragments.any { it is AttachmentBottomSheet } }
    }

    @Test
    fun aScormPackageOpensFromItsDetails() {
        val scorm = addLink("Fractions package", "application/Scorm", "Scorm").apply { addProperty("allow_download", "1") }
        val details = openMaterial(StartPath.toMain("student"), "Fractions package", tab = 2)
        content(details).performClick()
        // Only the SCORM view: the package is not downloaded too (which first asks for storage).
        assertNull(shadowOf(details).lastRequestedPermission)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        // The id is read back from the stored object rather than fixed, and the trailing "&" keeps
        // it from matching a longer id that starts with the same digits.
        assertTrue(opened.getStringExtra("url")!!.contains("aidh=${scorm.get("id").asString}&"))
    }

    @Test
    fun aStudentOpensALibraryVideoInItsPlayer() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_video_lecture)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_digital_library)
        ContentSteps.rowWith(list, "Plants video", main).performClick()
        val details = StartPath.next(main)
        val frame = content(details)
        assertTrue(shows(details).contains("Plants video Lina Hassan 2026-12-04"))
        // single fails if the frame holds no PlayerView or more than one.
        val player = all(frame).single { it is PlayerView }
        // The expected pair is (frame width, frame width), so one check proves both that the
        // player fills the card's width and that it is square.
        assertEquals("a square player as wide as the card", frame.width to frame.width, player.width to player.height)
    }

    @Test
    fun aVimeoVideoWithNoAddressShowsItsDetailsAndSaysTheLinkIsInvalid() {
        // No att_url is given, so the Vimeo attachment has no address to play.
        addLink("Fractions clip", "Vimeo")
        val details = openMaterial(StartPath.toMain("student"), "Fractions clip")
        StartPath.waitUntil("the invalid-link message", details) {
            ShadowToast.getTextOfLatestToast() == details.getString(R.string.invalid_vimeo_url)
        }
        // Even with the toast shown, the screen still lists the attachment's title.
        assertTrue(shows(details).contains("Fractions clip"))
    }

    @Test
    fun anAttachmentTheServerNoLongerHasShowsItsMessage() {
        val gone = addLink()
        val details = openMaterial(StartPath.toMain("student"), "Fractions site") {
            // The row is already listed, so the tap still opens details, but the server no longer
            // has the record to send.
            StartPath.server.store.remove("attachments", gone.get("id").asString)
        }
        val error = details.findViewById<View>(R.id.error_view_activity_attachment_details)
        // Only the error view's text is searched, so the message counts only if it appears there.
        StartPath.waitUntil("the server's message", details) { ContentSteps.texts(error).contains("Attachment not found") }
    }
}
