/*
 * Pairs a list of notification messages with an unseen count; the defaults are an empty list and
 * zero.
 */
package com.dratelin.data.models.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationWrapper(
    @Json(name = "notifications")
    val notifications: List<NotificationMessage>? = listOf(),
    @Json(name = "unseenCount")
    val unseenCount: Int? = 0
)
