/*
 * Runs the forgot-password and forgot-username flows from the login screen, reached from the
 * splash screen through StartPath.next. Each flow opens bottom sheets, some inside others, so
 * sheet() searches the whole fragment tree until a resumed instance of the wanted type has a view.
 * The test server records issued codes in sms_codes and forgotten-username sends in sms_usernames.
 * The tests assert on those records, on toasts and on field errors.
 */
package com.dratelin.authentication

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.google.android.material.textfield.TextInputLayout

/** Forgot password from the login screen: the SMS code asked for and entered. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /**
     * Polls until a matching sheet appears and fails on timeout. The cast means screen must be a
     * FragmentActivity.
     */
    private fun sheet(screen: Activity, type: Class<out DialogFragment>): DialogFragment {
        var found: DialogFragment? = null
        StartPath.waitUntil("the ${type.simpleName}", screen) {
            found = all((screen as FragmentActivity).supportFragmentManager.fragments)
                .filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
            found != null
        }
        return found!!
    }

    /** The fragments shown, with those each one shows in turn (a sheet opens the next inside itself). */
    private fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * Returns the login activity, which later waits and toast checks use as their context.
     */
    private fun askForCode(username: String): Activity {
        val login = StartPath.next(StartPath.splash())
        login.findViewById<View>(R.id.button_activity_login_forgot_password).performClick()
        val ask = sheet(login, com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet::class.java).requireView()
        ask.findViewById<EditText>(R.id.edit_text_bottom_sheet_forgot_password_username).setText(username)
        ask.findViewById<View>(R.id.button_bottom_sheet_forgot_password_submit).performClick()
        return login
    }

    /**
     * Codes issued to user id "10", which the tests expect for the "student" username.
     */
    private fun codes() = StartPath.server.store.where("sms_codes") { it.get("user_id").asString == "10" }

    @Test
    fun theSmsCodeIsAskedForAndEntered() {
        val login = askForCode("student")
        val verify = sheet(login, VerificationCodeBottomSheet::class.java)
        // Asking once issues exactly one code, "1234", which the test then enters.
        assertEquals(listOf("1234"), codes().map { it.get("code").asString })
        verify.requireView().findViewById<EditText>(R.id.edit_text_bottom_sheet_verification_code_code).setText("1234")
        verify.requireView().findViewById<View>(R.id.button_bottom_sheet_verification_code_verify).performClick()
        // The code counts as accepted once the server marks the last issued code as used.
        StartPath.waitUntil("the code to be used", login) { codes().last().has("used") }
    }

    @Test
    fun anUnknownUsernameShowsTheServersMessage() {
        val login = askForCode("nobody")
        // Waits for any toast, then asserts its text, so a wrong message fails on the assertion
        // rather than timing out.
        StartPath.waitUntil("the server's message", login) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No user with this username", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWrongCodeIsRefused() {
        val login = askForCode("student")
        val verify = sheet(login, VerificationCodeBottomSheet::class.java)
        verify.requireView().findViewById<EditText>(R.id.edit_text_bottom_sheet_verification_code_code).setText("9999")
        verify.requireView().findViewById<View>(R.id.button_bottom_sheet_verification_code_verify).performClick()
        StartPath.waitUntil("the server's message", login) { ShadowToast.getTextOfLatestToast() != null }
        // The sheet shows its own message for a refusal, not the server's.
        assertEquals(login.getString(R.string.err_network_unexpected_message), ShadowToast.getTextOfLatestToast())
        // A refused code leaves every issued code unused.
        assertTrue(codes().none { it.has("used") })
    }

    @Test
    fun aForgottenUsernameIsSentBySms() {
        val login = StartPath.next(StartPath.splash())
        login.findViewById<View>(R.id.button_activity_login_forgot_password).performClick()
        sheet(login, com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet::class.java).requireView()
            .findViewById<View>(R.id.button_bottom_sheet_forgot_password_forgot_username).performClick()
        val ask = sheet(login, com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet::class.java).requireView()
        ask.findViewById<EditText>(R.id.edit_text_bottom_sheet_forgot_username_username).setText("19870001")
        ask.findViewById<View>(R.id.button_bottom_sheet_forgot_username_submit).performClick()
        sheet(login, VerificationCodeBottomSheet::class.java)
        // The entered value is expected to resolve to the teacher account, since the recorded send
        // names "teacher".
        assertTrue(StartPath.server.store.where("sms_usernames") { it.get("username").asString == "teacher" }.isNotEmpty())
    }

    @Test
    fun anEmptyCodeShowsTheFormsOwnMessage() {
        val login = askForCode("student")
        val verify = sheet(login, VerificationCodeBottomSheet::class.java).requireView()
        verify.findViewById<View>(R.id.button_bottom_sheet_verification_code_verify).performClick()
        val field = verify.findViewById<EditText>(R.id.edit_text_bottom_sheet_verification_code_code)
        // The error may be set on the EditText or on its enclosing TextInputLayout two parents up,
        // so either is accepted.
        StartPath.waitUntil("the code's error", login) { field.error != null || (field.parent?.parent as? TextInputLayout)?.error != null }
        val shown = field.error ?: (field.parent.parent as TextInputLayout).error
        assertEquals(login.getString(R.string.validation_bottom_sheet_verification_code_code), shown.toString())
    }
}
