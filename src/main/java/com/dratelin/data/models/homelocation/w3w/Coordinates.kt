/*
 * Holds a longitude and latitude pair, each null when absent from the JSON.
 */
package com.dratelin.data.models.homelocation.w3w

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "lng") val lng: Double? = null,
    @Json(name = "lat") val lat: Double? = null
)
