/*
 * Holds one outbox message as read from JSON, mapping keys such as semester_id to properties;
 * every property is nullable and defaults to null, except attachments, which defaults to an empty
 * list when its key is absent.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutboxMessageDetails(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "priority")
    val priority: String? = null,
    @Json(name = "created")
    val created: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "semester_id")
    val semesterId: String? = null,
    @Json(name = "attachment_id")
    val attachmentId: String? = null,
    @Json(name = "has_attachments")
    val hasAttachments: Boolean? = null,
    @Json(name = "attachments")
    val attachments: List<String>? = emptyList()
)
