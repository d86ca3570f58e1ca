/*
 * Carries one SMS usage row as a required pair of strings, title and value.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsUsage(

    @Json(name = "title")
    val title: String,

    @Json(name = "value")
    val value: String
)
