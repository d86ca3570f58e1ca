/*
 * Interceptor that sends the semester token kept in Prefs as the Semestertoken header, read anew
 * for every request so a semester switch shows up on the next call.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token of the semester switched to (header Semestertoken), once there is one.
 */
class SemesterTokenInterceptor @Inject constructor(private val prefs: Prefs) : Interceptor {

    /**
     * A null stored semester token leaves the request without this header.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().withHeader("Semestertoken", prefs.semesterToken))
}
