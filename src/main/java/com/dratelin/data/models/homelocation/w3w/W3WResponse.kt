/*
 * Pairs a location's coordinates with its words string; both default to null when missing.
 */
package com.dratelin.data.models.homelocation.w3w

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class W3WResponse(
    @Json(name = "coordinates") val coordinates: Coordinates? = null,
    @Json(name = "words") val words: String? = null
)
