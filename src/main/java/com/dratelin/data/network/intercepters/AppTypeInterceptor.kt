/*
 * Interceptor that puts the build's app type into each request's app_type query, unless the
 * calling DAO method is marked IgnoreAppType.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.BuildConfig
import com.dratelin.data.network.IgnoreAppType
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app type (query app_type) to every call that does not send it itself.
 */
class AppTypeInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().let {
            // withQuery also keeps an app_type the URL already carries, so an explicit value wins.
            if (it.isMarked<IgnoreAppType>()) it else it.withQuery("app_type", BuildConfig.APP_TYPE)
        })
}
