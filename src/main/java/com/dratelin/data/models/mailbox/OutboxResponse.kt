/*
 * Holds an outbox reply read from JSON: an optional count and an optional list of Outbox items.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutboxResponse(

    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "mail")
    val mail: List<Outbox>? = null
)
