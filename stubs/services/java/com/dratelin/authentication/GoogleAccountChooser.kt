/*
 * The ID token made here is unsigned (alg none, empty signature part), unlike the ID tokens
 * Google's sign-in service returns, which carry an RS256 signature.
 */
package com.dratelin.authentication

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for Google's sign-in service (its account chooser), which can't be had here: it answers
 * the sign-in request the app started with the account of [email], as the service does, and an ID
 * token that is an unsigned JWT naming that email (the server stand-in reads the email from it).
 */
object GoogleAccountChooser {

    /** Answers the Google sign-in request [screen] started with the account of [email]. */
    fun pick(screen: Activity, email: String) {
        val request = shadowOf(screen).nextStartedActivityForResult!!
        // The chooser is this stand-in: the start is taken off the list of screens to open.
        shadowOf(screen.application).nextStartedActivity
        check(request.intent.component?.className?.endsWith(".SignInHubActivity") == true) { "not a Google sign-in request: ${request.intent}" }
        val claims = """{"iss":"https://accounts.google.com","email":"$email","email_verified":true}"""
        val token = listOf("""{"alg":"none"}""", claims).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        val account = GoogleSignInAccount.zab("g-$email", token, email, email.substringBefore('@'), null, null, null,
            System.currentTimeMillis() / 1000 + 3600, "g-$email", emptySet())
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, answer)
    }
}
