/*
 * Wraps one outbox message with its recipient list and count; each property defaults to null when
 * its key is missing.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutboxMessageObject(
    @Json(name = "Message")
    val messageDetails: OutboxMessageDetails? = null,
    @Json(name = "recipients_id")
    val recipientsId: List<Recipient>? = null,
    @Json(name = "recipients_count")
    val recipientsCount: Int? = null
)
