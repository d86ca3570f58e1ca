/*
 * Holds the assignment settings and question list from one JSON object; either may be absent and
 * then stays null.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionsWrapper(
        @Json(name = "assignment_settings")
        var assignmentSettings: AssignmentSettings? = null,

        @Json(name = "assignment_questions")
        val assignmentQuestions: List<Question>? = null
)
