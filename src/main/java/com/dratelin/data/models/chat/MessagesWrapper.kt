/*
 * Holds one page of messages from a JSON response, together with its pageState string and a status
 * flag.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesWrapper(
    @Json(name = "pageState")
    val pageState: String? = null,
    @Json(name = "status")
    val status: Boolean? = null,
    @Json(name = "result")
    var result: List<Message>? = null
)
