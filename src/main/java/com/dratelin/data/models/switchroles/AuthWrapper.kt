/*
 * Wraps one token string from JSON, defaulting to empty rather than null.
 */
package com.dratelin.data.models.switchroles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthWrapper(

    @Json(name = "token")
    val token: String? = ""
)
