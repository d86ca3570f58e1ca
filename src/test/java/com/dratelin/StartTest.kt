package com.dratelin

import android.app.Activity
import android.widget.TextView
import com.dratelin.StartPath.login
import com.dratelin.StartPath.next
import com.dratelin.StartPath.splash
import com.dratelin.StartPath.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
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
        val field = screen.findViewById<TextView>(R.id.edit_text_activity_login_username).parent.parent as TextInputLayout
        waitUntil("the username's error", screen) { field.error != null }
        assertEquals(screen.getString(R.string.validation_bottom_sheet_forgot_password_username), field.error.toString())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val screen = loginScreen()
        login(screen, "student", "wrong")
        waitUntil("the server's message", screen) { StartPath.snackbar(screen) != null }
        assertEquals("Wrong username or password", StartPath.snackbar(screen)!!.text.toString())
    }
}
