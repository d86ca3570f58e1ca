package com.dratelin.data.moshi.chattime

import com.dratelin.data.toString
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The adapter for parsing the date of the chat item and converting it to
 * a readable string.
 *
 */
class ChatTimeAdapter {

    /**
     * To Json
     *
     * @param chatTime the formatted time of the chat item.
     * @return the same value.
     */
    @Suppress("UnusedPrivateMember")
    @ToJson
    fun toJson(
        @ChatTime
        chatTime: String
    ): String {
        // The formatted string is written back unchanged, so serializing does not restore the
        // original timestamp.
        return chatTime
    }

    /**
     * From Json
     *
     * Times within the last 24 hours are shown as the time of day only,
     * older ones with the date as well.
     *
     * @param timestamp the timestamp of the chat item in milliseconds.
     * @return the formatted string.
     */
    @FromJson
    @ChatTime
    fun fromJson(timestamp: String?): String {
        // A missing or non-numeric timestamp becomes 0 (the epoch), which is older than 24 hours
        // and so is shown with its date.
        val date = Date(timestamp?.toLongOrNull() ?: 0L)
        val now = System.currentTimeMillis()
        // Uses elapsed time rather than calendar day, so a message from 23 hours ago still shows
        // only the time of day.
        return if (now - date.time < TimeUnit.HOURS.toMillis(24)) {
            date.toString("hh:mm a")
        } else {
            date.toString("yyyy-MM-dd hh:mm a")
        }
    }
}
