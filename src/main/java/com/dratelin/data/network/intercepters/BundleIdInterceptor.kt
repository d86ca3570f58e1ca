/*
 * Interceptor that stamps each request with the build's bundle id as the Bundleid header.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.BuildConfig
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's bundle id (header Bundleid).
 */
class BundleIdInterceptor @Inject constructor() : Interceptor {

    /**
     * header() overwrites any Bundleid a caller already set.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().withHeader("Bundleid", BuildConfig.BUNDLE_ID))
}
