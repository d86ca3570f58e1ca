/*
 * Pairs a role identifier, decoded as UserRole, with its title; both are nullable and default to
 * null.
 */
package com.dratelin.data.models.switchroles

import com.dratelin.data.models.user.UserRole
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Role(
        @Json(name = "id")
        val id: UserRole? = null,
        @Json(name = "title")
        val title: String? = null
)
