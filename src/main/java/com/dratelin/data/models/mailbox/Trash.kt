/*
 * Holds one entry with sender, title, priority, creation time and read flag, decoded from JSON by
 * Moshi.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Any missing key yields null; priority and created stay unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class Trash(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "sender_user_id")
    val senderId: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "priority")
    val priority: String? = null,
    @Json(name = "created")
    val created: String? = null,
    @Json(name = "read")
    val read: Boolean? = null
)
