/*
 * Interceptor that adds the device's language code as the lang query on DAO calls marked
 * IncludeLanguage.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.IncludeLanguage
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device's language (query lang) to the calls answered in it.
 */
class LanguageInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().let {
            // The locale is read per request and gives, for example, "en" for an English locale; a
            // lang parameter already on the URL is kept.
            if (it.isMarked<IncludeLanguage>()) it.withQuery("lang", Locale.getDefault().language) else it
        })
}
