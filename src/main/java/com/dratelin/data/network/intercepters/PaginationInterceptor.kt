/*
 * Interceptor that gives paged DAO calls, those marked Pagination, a default page size in the r
 * query.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.Pagination
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the page size (query r) to the paged calls that give none.
 */
class PaginationInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().let {
            // A call that already sets r, for example ?r=50, keeps its own value; unmarked calls
            // pass through untouched.
            if (it.isMarked<Pagination>()) it.withQuery("r", PAGE_SIZE) else it
        })
}

/**
 * Default of 20 items, held as a String because query values are text.
 */
private const val PAGE_SIZE = "20"
