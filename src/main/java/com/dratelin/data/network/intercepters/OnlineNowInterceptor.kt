/*
 * Interceptor that sends the build's online-users API key as the X-Api-Key header on each request.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.BuildConfig
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the key of the online-users service (header X-Api-Key).
 */
class OnlineNowInterceptor @Inject constructor() : Interceptor {

    /**
     * header() replaces any X-Api-Key already present on the request.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().withHeader("X-Api-Key", BuildConfig.ONLINE_NOW_API_KEY))
}
