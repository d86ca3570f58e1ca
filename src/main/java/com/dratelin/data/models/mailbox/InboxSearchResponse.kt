/*
 * Wraps a list of Inbox items found under the "mail" key; the list is null when the key is absent.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxSearchResponse(
        @Json(name = "mail") val mail: List<Inbox>? = null
)
