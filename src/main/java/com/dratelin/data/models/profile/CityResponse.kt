/*
 * Wraps the JSON Cities array as a list of City, which stays null when the array is absent.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityResponse(
    @Json(name = "Cities")
    val cities: MutableList<City>? = null
)
