/*
 * Holds app version fields read from JSON; every property is nullable and defaults to null.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersion(
    @Json(name = "force")
    val force: Boolean? = null,
    @Json(name = "store")
    val store: String? = null,
    @Json(name = "Updated")
    val updated: Boolean? = null,
    @Json(name = "version")
    val version: Int? = null
)
