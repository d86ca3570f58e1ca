package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A message of the inbox list.
 */
@JsonClass(generateAdapter = true)
data class Inbox(
    @Json(name = "id") val id: String? = null,
    @Json(name = "sender_id") val senderId: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "full_name_ara") val fullNameAra: String? = null,
    @Json(name = "semester_id") val semesterId: String? = null,
    @Json(name = "message_id") val messageId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "priority") val priority: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "read") val read: Boolean? = null,
    @Json(name = "image_url") val imageUrl: String? = null
)
