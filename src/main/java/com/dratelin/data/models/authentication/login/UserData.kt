/*
 * Pairs the logged-in User with their School, read from the JSON keys "User" and "School", both
 * optional.
 */
package com.dratelin.data.models.authentication.login

import com.dratelin.data.models.user.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(

    @Json(name = "User")
    var user: User? = null,

    @Json(name = "School")
    val school: School? = null
)
