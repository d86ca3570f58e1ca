/*
 * Holds a school's timezone from the JSON key "timezone", null when the key is missing.
 */
package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class School(

    @Json(name = "timezone")
    val timezone: String? = null
)
