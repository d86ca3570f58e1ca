/*
 * Robolectric tests of the app's first two screens against the seeded server. loginScreen runs
 * Splash to its next screen and asserts by class name that it is the login activity. The other
 * tests fill the form through StartPath.login, or change the seed's app row before Splash runs.
 * Each such change is undone in finally, so the shared store is left as seeded even when an
 * assertion fails.
 */
package com.dratelin

import android.app.Activity
import android.widget.TextView
import com.dratelin.StartPath.login
import com.dratelin.StartPath.next
import com.dratelin.StartPath.splash
import com.dratelin.StartPath.waitUntil
import com.google.android.material.textfield.TextInputLayout
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: Splash checks the version against the stand-in and opens Login, whose form answers. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun loginScreen(): Activity = next(splash()).also {
        assertEquals("com.dratelin.authentication.login.LoginActivity", it.javaClass.name)
    }

    @Test
    fun theStartReachesLogin() {
        loginScreen()
    }

    @Test
    fun anEmptyUsernameShowsTheFormsOwnMessage() {
        val screen = loginScreen()
        login(screen, "", "secret")
        // The EditText sits in the TextInputLayout's inner frame, so its grandparent is the layout
        // that shows the error.
        val field = screen.findViewById<TextView>(R.id.edit_text_activity_login_username).parent.parent as TextInputLayout
        waitUntil("the username's error", screen) { field.error != null }
        assertEquals(screen.getString(R.string.validation_bottom_sheet_forgot_password_username), field.error.toString())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val screen = loginScreen()
        login(screen, "student", "wrong")
        // The message comes from the server's reply and shows as the snackbar's text.
        waitUntil("the server's message", screen) { StartPath.snackbar(screen) != null }
        assertEquals("Wrong username or password", StartPath.snackbar(screen)!!.text.toString())
    }

    @Test
    fun aVersionBelowTheMinimumAsksForTheUpdate() {
        // The first row of the store's app table, changed in place so that Splash reads the new
        // value.
        val app = StartPath.server.store.table("app").get(0).asJsonObject
        // Kept as the JsonElement itself, so it can be put back unchanged in finally.
        val minimum = app.get("minimum_version")
        // The test expects 105 to lie above the app's own version, so Splash should ask for an
        // update.
        app.addProperty("minimum_version", 105)
        try {
            val splash = splash()
            waitUntil("the update dialog", splash) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(splash.getString(R.string.title_update_application_dialog), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            // The positive button is expected to open the store link held in the same row.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var store: Intent? = null
            // nextStartedActivity is consumed on read, so the lambda captures it instead of
            // reading it a second time.
            waitUntil("the store to open", splash) { shadowOf(splash.application).nextStartedActivity?.also { store = it } != null }
            assertEquals(Intent.ACTION_VIEW, store!!.action)
            assertEquals(app.get("store").asString, store!!.dataString)
        } finally {
            app.add("minimum_version", minimum)
        }
    }

    @Test
    fun aFailedVersionCheckStillReachesLogin() {
        val app = StartPath.server.store.table("app").get(0).asJsonObject
        // A maintenance message on the app row makes the version check fail; the test asserts only
        // that Login opens all the same.
        app.addProperty("maintenance", "Down for maintenance")
        try {
            loginScreen()
        } finally {
            // Removed whether or not Login was reached.
            app.remove("maintenance")
        }
    }
}
