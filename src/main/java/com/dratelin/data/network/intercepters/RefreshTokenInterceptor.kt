/*
 * Interceptor that works on the response. After the call returns, it stores any Authtoken header
 * the server sent in Prefs. On a 401 while logged in, it clears stored data and restarts the app
 * at its launch activity as a new task.
 */
package com.dratelin.data.network.intercepters

import android.app.Application
import android.content.Intent
import com.dratelin.data.network.IgnoreRefreshToken
import com.dratelin.data.prefs.Prefs
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the session token fresh: a token the server hands back (header Authtoken) replaces the
 * stored one. A session the server no longer accepts (401) is ended, and the app starts over at
 * its launch screen, which leads to login.
 */
class RefreshTokenInterceptor @Inject constructor(
    private val prefs: Prefs,
    private val applicationContext: Application
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The call is made first, and everything below inspects its response.
        val response = chain.proceed(chain.request())
        // Marked calls return before any token is saved or the status is checked.
        if (chain.request().isMarked<IgnoreRefreshToken>()) return response
        // Any response that carries Authtoken overwrites the stored token, whatever its status
        // code.
        response.header("Authtoken")?.let { prefs.authenticationToken = it }
        // The isLoggedIn guard stops a 401 on a logged-out session from clearing data or
        // restarting the app again.
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && prefs.isLoggedIn) {
            prefs.deletePrefsData()
            // NEW_TASK is needed to start an activity from an Application context, and CLEAR_TASK
            // drops the screens already open; with no launch intent, nothing is started.
            applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
                ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                ?.let { applicationContext.startActivity(it) }
        }
        // The 401 response still reaches the caller after the restart is requested.
        return response
    }
}
