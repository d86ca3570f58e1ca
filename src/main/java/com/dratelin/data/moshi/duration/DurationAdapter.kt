package com.dratelin.data.moshi.duration

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * The duration adapter responsible for converting raw durations.
 *
 */
class DurationAdapter {
    /**
     * From Json
     *
     * @param value the duration in milliseconds from the backend
     * @return the formatted string.
     */
    @FromJson
    @Duration
    fun fromJson(value: String?): String {
        // Parsed as Long, so durations of many days in milliseconds are still read correctly.
        val milliseconds = value?.toLongOrNull() ?: 0L
        val seconds = milliseconds / 1000 % 60
        // Hours are shown when present, so 3,725,000 ms (1h 2m 5s) formats as "1:02:05".
        val minutes = milliseconds / (1000 * 60) % 60
        val hours = milliseconds / (1000 * 60 * 60)
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
        }
        return String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds)
    }

    /**
     * To Json
     *
     * @param value the formatted string.
     * @return the same value.
     */
    @ToJson
    fun toJson(@Duration value: String?): String? {
        return value
    }
}
