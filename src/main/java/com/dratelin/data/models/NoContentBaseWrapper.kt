package com.dratelin.data.models

import com.squareup.moshi.Json

/**
 * The envelope of calls that return no data: [BaseWrapper] without its data.
 */
data class NoContentBaseWrapper(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: Int? = null
)
