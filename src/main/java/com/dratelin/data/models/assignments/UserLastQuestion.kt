/*
 * Moshi model for a user's last question in an exam; every field is a string that defaults to
 * empty when its key is missing.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class UserLastQuestion(
    @Json(name = "question_id")
    var questionId: String = "",
    @Json(name = "user_id")
    var userId: String = "",
    @Json(name = "exam_id")
    var examId: String = "",
    @Json(name = "question_number")
    var questionNumber: String = ""
)
