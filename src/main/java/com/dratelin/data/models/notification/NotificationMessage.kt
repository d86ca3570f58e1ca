package com.dratelin.data.models.notification

import com.squareup.moshi.Json

/**
 * One notification of the list: the [event] names the screen it opens and [body] carries that
 * screen's data.
 */
data class NotificationMessage(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "event") val event: String? = null,
    @Json(name = "body") val body: Any? = null
)
