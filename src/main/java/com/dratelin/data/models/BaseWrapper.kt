/*
 * Moshi-mapped envelope for single responses, like the paged envelope but without count and
 * pagination. Every field is optional and null by default.
 */
package com.dratelin.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseWrapper<T : Any?>(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: Int? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "data") var data: T? = null
)
