package com.dratelin.data.models.assignments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The assignment details.
 *
 * @property assignment Assignment.
 * @property lectures Lectures.
 * @property students Students.
 *
 * @constructor Create [AssignmentDetails].
 */
@JsonClass(generateAdapter = true)
data class AssignmentDetails(
    @Json(name = "Assignment")
    val assignment: Assignment,

    @Json(name = "Lecture")
    val lectures: List<Lecture>? = null,

    @Json(name = "Students")
    val students: List<Student>? = null
)
