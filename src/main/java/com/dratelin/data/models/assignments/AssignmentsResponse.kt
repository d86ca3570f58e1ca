/*
 * Holds one assignments reply: the assignment list and the available courses.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignmentsResponse(
    @Json(name = "list")
    val assignment: List<Assignment>? = null,
    @Json(name = "available_courses")
    val availableCourses: List<CourseWrapper>? = null
) {
    /**
     * Null when available_courses is absent; a wrapper without Course gives a null entry.
     */
    val courses: List<AssignmentCourse?>?
        get() = availableCourses?.map { it.course }
}
