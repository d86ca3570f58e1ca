/*
 * Reads the server's ONLINE and OFFLINE strings with Moshi's own Json annotation and gives each
 * constant its shown text.
 */
package com.dratelin.data.models.chat

import com.dratelin.data.R
import com.squareup.moshi.Json

/**
 * Whether a chat user is online; [label] is its text.
 */
enum class UserStatus(val label: Int) {
    @Json(name = "ONLINE")
    ONLINE(R.string.label_user_status_online),

    @Json(name = "OFFLINE")
    OFFLINE(R.string.label_user_status_offline)
}
