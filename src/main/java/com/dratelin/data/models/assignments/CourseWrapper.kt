/*
 * Wraps one course under the capitalized JSON key "Course", defaulting to null.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseWrapper(
    @Json(name = "Course")
    val course: AssignmentCourse? = null
)
