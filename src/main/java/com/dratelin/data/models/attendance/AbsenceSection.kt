package com.dratelin.data.models.attendance

import com.squareup.moshi.Json

/**
 * A section of a course whose attendance is taken.
 */
data class AbsenceSection(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
