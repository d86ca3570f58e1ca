/*
 * Maps each chat message type number to the row layouts used to show it. TEXT and MEDIA have
 * separate sender and receiver layouts, while the other types have one layout and -1 for the
 * second.
 */
package com.dratelin.data.models.chat

import com.dratelin.data.R
import com.dratelin.data.moshi.enums.Json

enum class MessageTypeEnum(
    val type: Int,
    val firstLayout: Int,
    val secondLayout: Int,
    val containsTwoDirections: Boolean
) {
    @Json(name = "1")
    TEXT(
        1,
        R.layout.row_message_text_sender,
        R.layout.row_message_text_receiver,
        true
    ),
    @Json(name = "2")
    MEDIA(
        2,
        R.layout.row_message_media_sender,
        R.layout.row_message_media_receiver,
        true
    ),
    @Json(name = "3")
    ADDED(3, R.layout.row_message_added, -1, false),
    @Json(name = "4")
    REMOVED(4, R.layout.row_message_removed, -1, false),
    UNKNOWN(-1, -1, -1, false)
}
