package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the outbox details response data.
 *
 */
@JsonClass(generateAdapter = true)
data class OutboxDetailsResponse(@Json(name = "message") val message: List<OutboxMessageObject>? = null)
