/*
 * Maps one scheduled class period from JSON, with its course, level and section titles and its
 * From and To times.
 */
package com.dratelin.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleSlot(

    @Json(name = "timeslot_id")
    val timeSlotId: String? = null,

    @Json(name = "course_title")
    val courseTitle: String? = null,

    @Json(name = "level_title")
    val levelTitle: String? = null,

    @Json(name = "section_title")
    val sectionTitle: String? = null,

    @Json(name = "From")
    val from: String? = null,

    @Json(name = "To")
    val to: String? = null,

    @Transient
    var color: Int? = null
)
