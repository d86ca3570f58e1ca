/*
 * A titled group of users, read and written by UserSelectionRoleJsonAdapter. Every field is
 * nullable and defaults to null.
 */
package com.dratelin.data.models.calendar.teacher.eventusers

import com.dratelin.data.models.user.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSelectionRole(
        @Json(name = "id")
        val id: String? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "user")
        val user: List<User>? = null
)
