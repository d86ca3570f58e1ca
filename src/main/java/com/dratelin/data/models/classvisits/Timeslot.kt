package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a timeslot's id and title, each null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class Timeslot(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null
)
