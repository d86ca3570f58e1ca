/*
 * Pairs an optional answer text with an optional question id; it maps to the JSON keys answer and
 * question_id and can be passed as an Android Parcelable.
 */
package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class QuestionDraft(
        @Json(name = "answer")
        val answer: String? = null,

        @Json(name = "question_id")
        val questionId: Int? = null
) : Parcelable
