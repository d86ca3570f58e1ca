/*
 * Moshi-mapped envelope for paged responses, holding status, message, code, url, a generic data
 * payload, an item count and a pagination string. Every field is optional and defaults to null.
 */
package com.dratelin.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasePaginationWrapper<T : Any?>(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "data") var data: T? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "pagination") val pagination: String? = null
)
