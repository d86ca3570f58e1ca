/*
 * Holds one assessment record as fourteen nullable strings, each tied by @Json to a snake_case
 * key. Moshi reads and writes the record through the generated adapter that the annotation on the
 * class requests.
 */
package com.dratelin.data.models.assessments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON and a key sent as JSON null
 * produce the same object.
 */
@JsonClass(generateAdapter = true)
data class Assessment(
        @Json(name = "assessment_id")
        val assessmentId: String? = null,
        @Json(name = "assessment_item_title")
        val assessmentItemTitle: String? = null,
        @Json(name = "assessment_type_id")
        val assessmentTypeId: String? = null,
        @Json(name = "comment")
        val comment: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "indicator_id")
        val indicatorId: String? = null,
        @Json(name = "indicator_title")
        val indicatorTitle: String? = null,
        @Json(name = "item_id")
        val itemId: String? = null,
        @Json(name = "level")
        val level: String? = null,
        @Json(name = "student_id")
        val studentId: String? = null,
        @Json(name = "assessment_type_title")
        val assessmentTypeTitle: String? = null,
        @Json(name = "assessment_level_title")
        val assessmentLevelTitle: String? = null,
        @Json(name = "created")
        val created: String? = null,
        @Json(name = "title")
        val title: String? = null
)
