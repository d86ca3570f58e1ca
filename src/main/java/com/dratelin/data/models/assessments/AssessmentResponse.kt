/*
 * Wraps the list of assessments found under the JSON key "Assessmentes". Both the key and the list
 * may be absent.
 */
package com.dratelin.data.models.assessments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssessmentResponse(
        @Json(name = "Assessmentes")
        val assessments: List<Assessment>? = null
)
