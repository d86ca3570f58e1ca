/*
 * Holds one recipient of a message as read from JSON, keyed by recipient and message ids, with a
 * first name, family name and image URL. Each value may be null.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipient(
    @Json(name = "recipient_id")
    val recipientId: String? = null,
    @Json(name = "message_id")
    val messageId: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "family_name")
    val familyName: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null
)
