/*
 * Holds a course's assignments split by the JSON keys "Exam" and "Homework". Either list may be
 * missing.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.assignments.Assignment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseAssignmentsWrapper(
    @Json(name = "Exam")
    val exams: List<Assignment>? = null,
    @Json(name = "Homework")
    val homeworks: List<Assignment>? = null
)
