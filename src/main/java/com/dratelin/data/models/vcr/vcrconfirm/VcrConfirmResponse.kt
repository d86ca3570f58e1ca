/*
 * Models a JSON response carrying one optional session URL, read by Moshi.
 */
package com.dratelin.data.models.vcr.vcrconfirm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VcrConfirmResponse(
    @Json(name = "session_url") val sessionUrl: String? = null
)
