package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the outbox response data.
 *
 */
@JsonClass(generateAdapter = true)
data class Outbox(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "semester_id")
    val semesterId: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "priority")
    val priority: String? = null,
    @Json(name = "created")
    val created: String? = null,
    @Json(name = "type")
    val type: String? = null
)
