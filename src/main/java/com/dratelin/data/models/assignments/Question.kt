/*
 * Holds one assignment question as read from JSON, with matching key names for Gson and Moshi, and
 * can be passed between Android components as a Parcelable. Most fields are nullable strings. For
 * choice questions, correctAnswer and studentAnswer hold comma-separated choice numbers counted
 * from 1. The methods derive display state from these raw fields: selectable choice items marked
 * as selected and correct, a correct-answer message shown only after a wrong result, and two
 * checks on studentAnswer and result.
 */
package com.dratelin.data.models.assignments

import android.content.Context
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.dratelin.data.R
import com.dratelin.data.moshi.subquestions.SubQuestionsConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * When type is absent, it falls back to QuestionType.UNKNOWN. The capitalised Subquestions key is
 * read through the SubQuestionsConverter qualifier.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Question(
    @SerializedName("id")
    @Expose
    @Json(name = "id")
    val id: String? = null,

    @SerializedName("type")
    @Expose
    @Json(name = "type")
    val type: QuestionType = QuestionType.UNKNOWN,

    @SerializedName("text")
    @Expose
    @Json(name = "text")
    val text: String? = null,

    @SerializedName("correct_answer")
    @Expose
    @Json(name = "correct_answer")
    val correctAnswer: String? = null,

    @SerializedName("attachment_id")
    @Expose
    @Json(name = "attachment_id")
    val attachmentId: String? = null,

    @SerializedName("mark")
    @Expose
    @Json(name = "mark")
    val mark: String? = null,

    @SerializedName("student_answer")
    @Expose
    @Json(name = "student_answer")
    var studentAnswer: String? = null,

    var draftAnswer: String? = null,

    @SerializedName("choices")
    @Expose
    @Json(name = "choices")
    val choices: List<String>? = null,

    @SerializedName("result")
    @Expose
    @Json(name = "result")
    val result: String? = null,

    @SerializedName("parent_id")
    @Expose
    @Json(name = "parent_id")
    val parentId: String? = null,

    @SerializedName("question_hint")
    @Expose
    @Json(name = "question_hint")
    val questionHint: String? = null,

    @SerializedName("randomize")
    @Expose
    @Json(name = "randomize")
    val randomize: String? = null,

    @SerializedName("attachment_url")
    @Expose
    @Json(name = "attachment_url")
    val attachmentUrl: String? = null,

    @SerializedName("correct_answer_response")
    @Expose
    @Json(name = "correct_answer_response")
    val correctAnswerResponse: String? = null,

    @SerializedName("wrong_answer_response")
    @Expose
    @Json(name = "wrong_answer_response")
    val wrongAnswerResponse: String? = null,

    @SerializedName("Subquestions")
    @Expose
    @SubQuestionsConverter
    @Json(name = "Subquestions")
    val subQuestions: SubQuestions? = null,

    @SerializedName("position")
    @Expose
    @Json(name = "position")
    val position: List<String>? = null
) : Parcelable {

    fun getSelectableChoices(): List<SelectableChoice>? {
        // Null and empty choices are removed before indexing, so numbers count only the remaining
        // ones. With choices ["a", "", "b"], "b" gets number 2.
        return choices?.filterNotNull()?.filter { it.isNotEmpty() }?.mapIndexed { index, s ->
            val numberChoice = index + 1
            // A null answer gives an empty list, so no choice matches. Both strings are split
            // again for each choice.
            val correctAnswers = correctAnswer?.split(",") ?: listOf()
            val studentAnswers = studentAnswer?.split(",") ?: listOf()
            SelectableChoice(s,
                    s
            ).also {
                // With studentAnswer "1,3", the choice at index 2 has number "3" and is selected.
                it.selected = studentAnswers.contains(numberChoice.toString())
                // Choices stay editable only while studentAnswer is null. An empty answer also
                // disables them.
                it.enabled = studentAnswer == null
                // This is true whenever the choice number is in correctAnswers, whether or not the
                // student picked it. For example, correctAnswer "2" marks choice 2.
                it.correctAnswer =
                    (studentAnswers.contains(numberChoice.toString()) &&
                            correctAnswers.contains(numberChoice.toString())
                            ) || correctAnswers.contains(numberChoice.toString())
                it.correctAnswerText = correctAnswer
                it.result = result
                it.number = (index + 1).toString()
            }
        }
    }

    fun getCorrectAnswer(context: Context): String? {
        // Only the exact result "wrong" produces text. A null correctAnswer becomes an empty
        // string, and the answer is parsed as compact HTML before being formatted into
        // R.string.correct_answer.
        return if (result == "wrong") {
            context.getString(R.string.correct_answer,
                HtmlCompat.fromHtml(correctAnswer.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            null
        }
    }

    fun canShowAnswerState(): Boolean {
        // Any non-null answer counts, including an empty string.
        return studentAnswer != null
    }

    fun isStudentAnswerCorrect(): Boolean {
        // The match is exact and case-sensitive. Any other value, or null, gives false.
        return result == "correct"
    }
}
