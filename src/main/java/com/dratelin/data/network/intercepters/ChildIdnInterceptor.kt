/*
 * Interceptor that adds the child id stored in Prefs as the child_id query, but only on requests
 * from DAO methods marked IncludeChildId.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the selected child's id (query child_id) to the calls about a parent's child.
 */
class ChildIdnInterceptor @Inject constructor(private val prefs: Prefs) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().let {
            // Prefs is read per request, so switching child affects the next call; a null id or an
            // existing child_id leaves the URL unchanged.
            if (it.isMarked<IncludeChildId>()) it.withQuery("child_id", prefs.childId) else it
        })
}
