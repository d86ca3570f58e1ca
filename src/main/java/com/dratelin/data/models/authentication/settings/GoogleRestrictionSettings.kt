/*
 * Holds two nullable flags read from the keys hide_google_login and hide_success_partner; each
 * defaults to false when its key is absent.
 */
package com.dratelin.data.models.authentication.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleRestrictionSettings(
    @Json(name = "hide_google_login")
    val hideGoogleLogin: Boolean? = false,
    @Json(name = "hide_success_partner")
    val hideSuccessPartner: Boolean? = false
)
