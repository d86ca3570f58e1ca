/*
 * Holds an outbox search reply read from JSON: an optional list of Outbox items.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutboxSearchResponse(

    @Json(name = "mail")
    val mail: List<Outbox>? = null
)
