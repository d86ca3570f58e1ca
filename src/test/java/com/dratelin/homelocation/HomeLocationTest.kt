/*
 * Tests the home-location screen, opened from Main's drawer. The map fragment is replaced by
 * ShadowSupportMapFragment, whose MapStandIn records markers and takes long presses. Each test
 * waits for that map, drives markers or presses, saves, and then checks three things: the toast,
 * the single marker's title and position, and the row in the server store's three_words table.
 * Here user id "10" is the student and "20" is the guardian.
 */
package com.dratelin.homelocation

import android.view.View
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.StartPath.waitUntil
import com.dratelin.main.MainActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast

/** The home location (a what3words address), from the student's and the guardian's drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSupportMapFragment::class])
class HomeLocationTest {

    /**
     * Logs in as [username] and opens the home-location drawer item. It reaches the map through
     * the shadow of the child map fragment, then waits until the shadow holds a map before
     * returning it.
     */
    private fun open(username: String): Triple<MainActivity, HomeLocationFragment, MapStandIn> {
        val main = StartPath.toMain(username)
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_home_location) as HomeLocationFragment
        val map = Shadow.extract<ShadowSupportMapFragment>(screen.childFragmentManager.findFragmentById(R.id.fragment_home_location_map))
        waitUntil("the map", main) { map.map != null }
        return Triple(main, screen, map.map!!)
    }

    /**
     * The saved address is the w3w field of the three_words row whose reference_id is [userId].
     * The result is null when no such row exists.
     */
    private fun saved(userId: String) = StartPath.server.store.find("three_words", "reference_id", userId)?.get("w3w")?.asString

    private fun save(screen: HomeLocationFragment) =
        screen.requireView().findViewById<View>(R.id.button_fragment_home_location_save).performClick()

    /**
     * Waits for the newest toast to show the text of string resource [id].
     */
    private fun toast(main: MainActivity, id: Int) = waitUntil("the toast '${main.getString(id)}'", main) {
        ShadowToast.getTextOfLatestToast() == main.getString(id)
    }

    /** Waits until the map shows one marker, titled [address]. */
    private fun shows(main: MainActivity, map: MapStandIn, address: String) =
        waitUntil("$address on the map", main) { map.pins.singleOrNull()?.title == address }

    @Test
    fun theStudentSeesTheirHomeAddressAndMovesIt() {
        val (main, screen, map) = open("student")
        shows(main, map, "table.lamp.river")
        // The marker is placed at the coordinates of the saved address.
        assertEquals(LatLng(33.3152, 44.3661), map.pins.single().position)

        // The student drags the marker to near the garden square and saves.
        val pin = map.pins.single()
        // Calls the fragment's drag callbacks directly, moving the pin between them the way a real
        // drag would.
        screen.onMarkerDragStart(pin.marker())
        pin.position = LatLng(33.341, 44.401)
        screen.onMarkerDragEnd(pin.marker())
        save(screen)
        toast(main, R.string.message_home_location_fragment_success_add_location)
        shows(main, map, "garden.paper.cloud")
        // The marker ends at (33.34, 44.4), not at the drop point (33.341, 44.401). The shown
        // position follows the saved address, not where the pin was dropped.
        assertEquals(LatLng(33.34, 44.4), map.pins.single().position)
        assertEquals("garden.paper.cloud", saved("10"))
    }

    @Test
    fun withNothingSavedItSaysSoAndALongPressPlacesTheHome() {
        val (main, screen, map) = open("guardian")
        // The guardian has no three_words row, so the not-found toast is expected.
        toast(main, R.string.toast_w3w_not_found)
        val loading = screen.requireView().findViewById<View>(R.id.progress_bar_fragment_home_location)
        // The long press is made only after the progress bar is gone.
        waitUntil("the loading to end", main) { loading.visibility == View.GONE }
        map.longPress(LatLng(33.3150, 44.3660))
        // A long press places exactly one marker.
        assertEquals(1, map.pins.size)
        save(screen)
        toast(main, R.string.message_home_location_fragment_success_add_location)
        // A point this close to the student's home, 33.3150/44.3660 against 33.3152/44.3661,
        // resolves to the same three words.
        shows(main, map, "table.lamp.river")
        assertEquals("table.lamp.river", saved("20"))
    }

    @Test
    fun anAddressWhat3wordsRefusesShowsTheErrorAndRetries() {
        // The shared row is edited in place. The finally block puts the original address back
        // whether or not the test fails.
        val row = StartPath.server.store.find("three_words", "reference_id", "10")
        row.addProperty("w3w", "no.such.words")
        try {
            val (main, _, map) = open("student")
            waitUntil("the error", main) { StartPath.snackbar(main) != null }
            assertEquals(main.getString(R.string.err_network_client_message), StartPath.snackbar(main)!!.text.toString())
            // The row is restored before the retry, so the snackbar's action loads a valid
            // address.
            row.addProperty("w3w", "table.lamp.river")
            (StartPath.snackbar(main)!!.parent as View).findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
            shows(main, map, "table.lamp.river")
        } finally {
            row.addProperty("w3w", "table.lamp.river")
        }
    }
}
