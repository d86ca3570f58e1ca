/*
 * Holds a school decoded from JSON by Moshi.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys school_id and school_name map to id and name.
 */
@JsonClass(generateAdapter = true)
data class School(
    @Json(name = "school_id")
    val id: String? = null,
    @Json(name = "school_name")
    val name: String? = null
)
