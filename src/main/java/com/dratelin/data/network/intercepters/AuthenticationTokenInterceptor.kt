/*
 * Interceptor that adds the session token from Prefs as the Authtoken header; the token is read on
 * each request, so a new login or refresh takes effect on the next call.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.IgnoreAuthToken
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session token (header Authtoken) once logged in, except on the calls made before
 * login.
 */
class AuthenticationTokenInterceptor @Inject constructor(private val prefs: Prefs) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().let {
            // Calls marked IgnoreAuthToken go out bare, and a null stored token also leaves the
            // request without the header.
            if (it.isMarked<IgnoreAuthToken>()) it else it.withHeader("Authtoken", prefs.authenticationToken)
        })
}
