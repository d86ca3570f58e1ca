/*
 * Tests the video library opened from the drawer while signed in as a student: listing, searching,
 * liking, rating, filtering by course and opening a video. Each test starts the main screen
 * through StartPath, opens the library and finds rows by their text with ContentSteps.
 * StartPath.waitUntil keeps checking a condition until it holds, and its message describes what
 * was awaited. The fake server's data is read and changed through StartPath.server.store, whose
 * tables hold JSON objects. Checks on the screen come first and checks on the stored object
 * follow.
 */
package com.dratelin.digitallibrary

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.courses.ContentSteps
import android.view.View
import android.widget.RatingBar
import com.dratelin.attachment.rating.RatingBottomSheet
import org.junit.Assert.assertEquals
import androidx.appcompat.widget.Toolbar
import com.dratelin.attachment.AttachmentDetailsActivity
import com.dratelin.filter.FilterActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video library from the drawer: a student's videos, and a search. */
@RunWith(RobolectricTestRunner::class)
class DigitalLibraryTest {

    @Test
    fun aStudentBrowsesAndSearchesTheirVideos() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_video_lecture)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_digital_library)
        // Both rows must be listed before the search, so that the filter can be seen removing one
        // of them.
        ContentSteps.rowWith(list, "Plants video", main)
        ContentSteps.rowWith(list, "Fractions video", main)

        // The query is not submitted, so the list has to filter as the text changes.
        ContentSteps.search(main, R.id.item_menu_fragment_digital_library_search).setQuery("plants", false)
        // The rows in the message are read when waitUntil is called, so a failure reports the list
        // as it was before filtering.
        StartPath.waitUntil("the search to filter; rows: ${ContentSteps.rows(list)}", main) {
            ContentSteps.rows(list).let { it.size == 1 && it[0].contains("Plants video") }
        }
    }

    @Test
    fun aStudentLikesAndRatesAVideo() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_video_lecture)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_digital_library)
        // Plants video is attachment 203 in the seeded store; the opening test below expects that
        // id.
        ContentSteps.rowWith(list, "Plants video", main)
            .findViewById<View>(R.id.linear_layout_row_digital_library_like).performClick()
        StartPath.waitUntil("the like to show; rows: ${ContentSteps.rows(list)}", main) {
            ContentSteps.texts(ContentSteps.rowWith(list, "Plants video", main)).contains("1 like")
        }
        // The waits below check this same object again and again, so they depend on the store
        // updating it in place.
        val stored = StartPath.server.store.find("attachments", "id", "203")
        // One liker is expected, because only this student has liked the video.
        StartPath.waitUntil("the like to reach the server", main) { stored.has("likers") && stored.getAsJsonArray("likers").size() == 1 }

        ContentSteps.rowWith(list, "Plants video", main)
            .findViewById<View>(R.id.linear_layout_row_digital_library_rate).performClick()
        val sheet = StartPath.shownChild<RatingBottomSheet>(screen)
        // The rating bar's value is set directly before submitting. The row then shows "Rate 4.0"
        // and the server stores the rate as the string "4.0".
        sheet.requireView().findViewById<RatingBar>(R.id.rating_bar_bottom_sheet_rating).rating = 4f
        sheet.requireView().findViewById<View>(R.id.button_bottom_sheet_rating_submit).performClick()
        StartPath.waitUntil("the rate to show; rows: ${ContentSteps.rows(list)}", main) {
            ContentSteps.texts(ContentSteps.rowWith(list, "Plants video", main)).contains("Rate 4.0")
        }
        assertEquals("4.0", stored.get("rate").asString)
    }

    @Test
    fun aStudentFiltersTheirVideosByCourseAndOpensOne() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_video_lecture)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_digital_library)
        // Waits for the list to load so that the filter result is compared with a list that was
        // full.
        ContentSteps.rowWith(list, "Fractions video", main)

        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_menu_fragment_digital_library_filter, 0)
        // StartPath.next returns the activity the main screen just started, here the filter
        // screen.
        val filter = StartPath.next(main) as FilterActivity
        ContentSteps.rowWith(filter.findViewById(R.id.recycler_view_activity_filter), "Science", filter).performClick()
        shadowOf(filter).clickMenuItem(R.id.item_menu_activity_filter_done)
        // Robolectric does not send a result back by itself, so the filter's result code and
        // intent are passed back to the main screen by hand.
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        StartPath.waitUntil("the Science videos alone; rows: ${ContentSteps.rows(list)}", main) {
            // Science is expected to leave only Plants video, while Fractions video drops out.
            ContentSteps.rows(list).let { it.size == 1 && it[0].contains("Plants video") }
        }

        ContentSteps.rowWith(list, "Plants video", main).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AttachmentDetailsActivity::class.java.name, opened.component!!.className)
        // The details screen gets the attachment's id as the "id" string extra.
        assertEquals("203", opened.getStringExtra("id"))
    }

    @Test
    fun aLikeTheServerRefusesIsUndoneAndItsMessageShown() {
        // The store gives the new row its own id, which is read from gone afterwards.
        val gone = StartPath.server.store.add("attachments", com.google.gson.JsonObject().apply {
            addProperty("title", "Rainbow video"); addProperty("type", "Video"); addProperty("content_type", "video/mp4")
            addProperty("course_id", "101"); addProperty("user_id", "30"); addProperty("likes", 0)
        })
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_video_lecture)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_digital_library)
        val row = ContentSteps.rowWith(list, "Rainbow video", main)
        // Removed only after its row is shown, so the app still lists a video the server no longer
        // has.
        StartPath.server.store.remove("attachments", gone.get("id").asString)
        // The server refuses the like with "Attachment not found", and the app shows that text as
        // a toast.
        row.findViewById<View>(R.id.linear_layout_row_digital_library_like).performClick()
        StartPath.waitUntil("the server's message", main) { ShadowToast.getTextOfLatestToast() == "Attachment not found" }
        // After the refusal the optimistic like is undone, so the count goes back to "0 likes".
        StartPath.waitUntil("the like undone", main) {
            ContentSteps.texts(ContentSteps.rowWith(list, "Rainbow video", main)).contains("0 likes")
        }
    }
}
