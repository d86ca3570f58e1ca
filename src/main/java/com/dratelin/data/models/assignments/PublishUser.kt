package com.dratelin.data.models.assignments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sections and students of a course that a new assignment can be published to.
 */
@JsonClass(generateAdapter = true)
data class PublishUser(
    @Json(name = "lectures") val lectures: MutableList<Lecture>? = null,
    @Json(name = "students") val students: MutableList<Student>? = null
)
