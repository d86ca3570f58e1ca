/*
 * Pairs a day number with an absence count, both required integers read from JSON.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayAbsences(

    @Json(name = "day")
    val day: Int,

    @Json(name = "count")
    val count: Int
)
