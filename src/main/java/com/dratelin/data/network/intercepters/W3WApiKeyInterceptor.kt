/*
 * Adds a fixed X-Api-Key header to each request sent through the OkHttp chain it is installed on.
 */
package com.dratelin.data.network.intercepters

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

private const val W3W_API_KEY_HEADER_NAME = "X-Api-Key"


class W3WApiKeyInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so an X-Api-Key the request already carries is kept rather than
        // replaced.
        val newRequest = chain.request()
            .newBuilder()
            .addHeader(W3W_API_KEY_HEADER_NAME, "YOUR_W3W_API_KEY")
            .build()
        return chain.proceed(newRequest)
    }
}
