/*
 * Holds a school's timezone as a nullable string with a non-null default.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.Json

data class School(
    @Json(name = "timezone")
    val timezone: String? = ""
)
