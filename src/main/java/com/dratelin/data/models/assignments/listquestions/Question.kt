/*
 * Holds one assignment question as decoded from JSON. Every field is nullable and defaults to
 * null, so a missing key or a JSON null leaves it null. Three members turn the string codes in
 * difficulty and type into Android string and color resources for display. A null or unrecognized
 * code falls back to the easy label and green color, or to the true/false label.
 */
package com.dratelin.data.models.assignments.listquestions

import android.content.Context
import androidx.core.content.ContextCompat
import com.dratelin.data.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    @Json(name = "assignment_id") val assignmentId: String? = null,
    @Json(name = "attachment_id") val attachmentId: Any? = null,
    @Json(name = "choices") val choices: List<String>? = null,
    @Json(name = "correct_answer") val correctAnswer: String? = null,
    @Json(name = "correct_answer_response") val correctAnswerResponse: String? = null,
    @Json(name = "difficulty") val difficulty: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "mark") val mark: String? = null,
    @Json(name = "order") val order: String? = null,
    @Json(name = "parent_id") val parentId: Any? = null,
    @Json(name = "question_hint") val questionHint: String? = null,
    @Json(name = "randomize") val randomize: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "wrong_answer_response") val wrongAnswerResponse: String? = null
) {
    /**
     * Returns a string resource id, not text, so callers must resolve it. The codes "0", "1" and
     * "2" give easy, medium and hard. For example, difficulty "5" or null also gives easy.
     */
    val questionDifficulty: Int
        get() = when (difficulty) {
            "0" -> R.string.label_fragment_questions_list_question_difficulty_easy
            "1" -> R.string.label_fragment_questions_list_question_difficulty_medium
            "2" -> R.string.label_fragment_questions_list_question_difficulty_hard
            else -> R.string.label_fragment_questions_list_question_difficulty_easy
        }
    /**
     * Uses the same codes and fallback as questionDifficulty, so the label and the color always
     * agree. It returns a resolved color value rather than a resource id.
     */
    fun getQuestionColor(context: Context): Int = when (difficulty) {
        "0" -> ContextCompat.getColor(context, R.color.colorLightGreen)
        "1" -> ContextCompat.getColor(context, R.color.colorLightBlue)
        "2" -> ContextCompat.getColor(context, R.color.colorLightRed)
        else -> ContextCompat.getColor(context, R.color.colorLightGreen)
    }
    /**
     * Matching is exact and case-sensitive, so "MCQ", an empty string or a null type all fall back
     * to the true/false label.
     */
    val questionType: Int
        get() = when (type) {
            "fillblank" -> R.string.label_fragment_questions_list_question_type_fill_blank
            "mcq" -> R.string.label_fragment_questions_list_question_type_multiple_choice
            "msa" -> R.string.label_fragment_questions_list_question_type_multiple_select
            "tfq" -> R.string.label_fragment_questions_list_question_type_true_false
            "short" -> R.string.label_fragment_questions_list_question_type_essay
            "matching" -> R.string.label_fragment_questions_list_question_type_matching
            "hotspot" -> R.string.label_fragment_questions_list_question_type_hot_spot
            else -> R.string.label_fragment_questions_list_question_type_true_false
        }
}
