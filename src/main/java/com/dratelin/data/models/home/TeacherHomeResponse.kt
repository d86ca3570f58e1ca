/*
 * Data model for the teacher home payload, mapping two JSON keys to Int properties that default to
 * 0.
 */
package com.dratelin.data.models.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherHomeResponse(
    @Json(name = "unviewed_events_count")
    val unviewedEventsCount: Int = 0,

    @Json(name = "events_percentage")
    val eventsPercentage: Int = 0
)
