/*
 * Pairs a school and a user, each defaulting to a fresh default instance.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.Json

data class Login(
    @Json(name = "School")
    val school: School? = School(),
    @Json(name = "User")
    val user: User? = User()
)
