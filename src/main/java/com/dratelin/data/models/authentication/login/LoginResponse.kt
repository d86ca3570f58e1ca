/*
 * Holds the login reply: a url defaulting to empty, an optional auth token and optional user data,
 * each bound to its JSON key.
 */
package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(

    @Json(name = "url")
    val url: String = "",

    @Json(name = "auth_token")
    val authToken: String? = null,

    @Json(name = "login")
    var userData: UserData? = null
)
