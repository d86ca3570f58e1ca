package com.dratelin.digitallibrary

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.courses.ContentSteps
import android.view.View
import android.widget.RatingBar
import com.dratelin.attachment.rating.RatingBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        ContentSteps.rowWith(list, "Plants video", main)
        ContentSteps.rowWith(list, "Fractions video", main)

        ContentSteps.search(main, R.id.item_menu_fragment_digital_library_search).setQuery("plants", false)
        StartPath.waitUntil("the search to filter; rows: ${ContentSteps.rows(list)}", main) {
            ContentSteps.rows(list).let { it.size == 1 && it[0].contains("Plants video") }
        }
    }

    @Test
    fun aStudentLikesAndRatesAVideo() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_video_lecture)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_digital_library)
        ContentSteps.rowWith(list, "Plants video", main)
            .findViewById<View>(R.id.linear_layout_row_digital_library_like).performClick()
        StartPath.waitUntil("the like to show; rows: ${ContentSteps.rows(list)}", main) {
            ContentSteps.texts(ContentSteps.rowWith(list, "Plants video", main)).contains("1 like")
        }
        val stored = StartPath.server.store.find("attachments", "id", "203")
        StartPath.waitUntil("the like to reach the server", main) { stored.has("likers") && stored.getAsJsonArray("likers").size() == 1 }

        ContentSteps.rowWith(list, "Plants video", main)
            .findViewById<View>(R.id.linear_layout_row_digital_library_rate).performClick()
        var sheet: RatingBottomSheet? = null
        StartPath.waitUntil("the rating sheet", main) {
            sheet = screen.childFragmentManager.fragments.filterIsInstance<RatingBottomSheet>().firstOrNull { it.view != null }
            sheet != null
        }
        sheet!!.requireView().findViewById<RatingBar>(R.id.rating_bar_bottom_sheet_rating).rating = 4f
        sheet!!.requireView().findViewById<View>(R.id.button_bottom_sheet_rating_submit).performClick()
        StartPath.waitUntil("the rate to show; rows: ${ContentSteps.rows(list)}", main) {
            ContentSteps.texts(ContentSteps.rowWith(list, "Plants video", main)).contains("Rate 4.0")
        }
        assertEquals("4.0", stored.get("rate").asString)
    }
}
