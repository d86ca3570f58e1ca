package com.dratelin.data.network.intercepters

import okhttp3.Request
import retrofit2.Invocation

/**
 * Whether the DAO method this request was made from carries the annotation [A].
 */
internal inline fun <reified A : Annotation> Request.isMarked(): Boolean =
    tag(Invocation::class.java)?.method()?.isAnnotationPresent(A::class.java) == true

/**
 * The request with the header set, unless there is no value.
 */
internal fun Request.withHeader(name: String, value: String?): Request =
    if (value == null) this else newBuilder().header(name, value).build()

/**
 * The request with the query parameter added, unless there is no value or it has one of that
 * name already.
 */
internal fun Request.withQuery(name: String, value: String?): Request =
    if (value == null || url.queryParameter(name) != null) this
    else newBuilder().url(url.newBuilder().addQueryParameter(name, value).build()).build()
