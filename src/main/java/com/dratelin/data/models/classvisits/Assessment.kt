/*
 * Holds an assessment's id and title, both optional and null when absent.
 */
package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Assessment(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null
)
