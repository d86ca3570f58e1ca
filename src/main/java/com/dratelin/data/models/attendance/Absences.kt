package com.dratelin.data.models.attendance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One absence of a student; [isExpanded] is the row's open state.
 */
@JsonClass(generateAdapter = true)
data class Absences(
    @Json(name = "comments") val comments: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "excused") val excused: Boolean? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "course_title") val courseTitle: String? = null,
    var isExpanded: Boolean = false
)
