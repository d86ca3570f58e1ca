/*
 * Holds a single optional token string read from JSON.
 */
package com.dratelin.data.models.switchsemester

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SemesterWrapper(

    @Json(name = "token")
    val token: String? = ""
)
