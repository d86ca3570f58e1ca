/*
 * Robolectric tests of Google sign-in on the login screen, run against the data held by the
 * StartPath test server. Each test starts at the splash screen and moves to login with
 * StartPath.next. The Google button's visibility follows the hide_google_login flag in the first
 * row of the server's app table, which @Before sets to false and @After restores.
 * GoogleAccountChooser.pick answers the account chooser: a linked account reaches MainActivity,
 * and an unlinked one leaves a snackbar on the login screen.
 */
package com.dratelin.authentication

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in with Google, where the school's settings (settings/check_f) offer it. */
@RunWith(RobolectricTestRunner::class)
class GoogleLoginTest {

    /**
     * A getter rather than a stored value, so every use reads the row from the store again.
     */
    private val app get() = StartPath.server.store.table("app").get(0).asJsonObject
    private var hidden: com.google.gson.JsonElement? = null

    @Before
    fun offerGoogleLogin() {
        // Kept so that @After can put back whatever the row held, whatever this class's tests set
        // the flag to.
        hidden = app.get("hide_google_login")
        app.addProperty("hide_google_login", false)
    }

    @After
    fun putTheSettingBack() {
        app.add("hide_google_login", hidden)
    }

    private fun googleButton(login: Activity): View {
        val button = login.findViewById<View>(R.id.button_activity_login_google)
        // Polled rather than read once, because the button's visibility is not yet final when the
        // login activity is returned.
        StartPath.waitUntil("the Google button", login) { button.visibility == View.VISIBLE }
        return button
    }

    @Test
    fun theTeacherSignsInWithGoogleAndReachesMain() {
        val login = StartPath.next(StartPath.splash())
        googleButton(login).performClick()
        GoogleAccountChooser.pick(login, "lina@school.example")
        val main = StartPath.next(login) as MainActivity
        val name = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).getHeaderView(0)
            .findViewById<TextView>(R.id.text_view_header_activity_main_navigation_view_name)
        StartPath.waitUntil("the header", main) { name.text.isNotEmpty() }
        assertEquals("Lina Hassan", name.text.toString())
    }

    @Test
    fun aGoogleAccountLinkedToNoUserShowsTheServersMessage() {
        val login = StartPath.next(StartPath.splash())
        googleButton(login).performClick()
        GoogleAccountChooser.pick(login, "someone@gmail.example")
        StartPath.waitUntil("the server's message", login) { StartPath.snackbar(login) != null }
        assertEquals("No account is linked to this Google account", StartPath.snackbar(login)!!.text.toString())
    }

    @Test
    fun theSchoolsSettingHidesGoogleLogin() {
        // Set after @Before's false and before the splash starts, so the login screen reads true.
        app.addProperty("hide_google_login", true)
        val login = StartPath.next(StartPath.splash())
        val button = login.findViewById<View>(R.id.button_activity_login_google)
        StartPath.waitUntil("the Google button to hide", login) { button.visibility == View.GONE }
    }
}
