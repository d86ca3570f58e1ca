/*
 * Holds an attendance time slot's id and title, both optional in JSON.
 */
package com.dratelin.data.models.attendance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceTimeSlot(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?
)
