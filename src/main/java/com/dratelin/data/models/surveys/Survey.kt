/*
 * Holds one survey record as Moshi reads it from JSON; every property is a nullable string
 * defaulting to null, and created is read through the adapter qualified by TimeAgo.
 */
package com.dratelin.data.models.surveys

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Survey(

    @Json(name = "AssessmentType")
    val assessmentType: String? = null,

    @Json(name = "created")
    @TimeAgo
    val created: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "is_template")
    val isTemplate: String? = null,

    @Json(name = "ParentTitle")
    val parentTitle: String? = null,

    @Json(name = "title")
    val title: String? = null
)
