/*
 * Holds an inbox listing: a count under "tota_count", an unread count kept as a String, and the
 * mail items.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxResponse(
        @Json(name = "tota_count") val totalCount: Int? = null,
        @Json(name = "unread_count") val unreadCount: String? = null,
        @Json(name = "mail") val mail: List<Inbox>? = null
)
