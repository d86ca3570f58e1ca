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
        // Parsed as Int, so values above about 24.8 days in milliseconds fail to parse and read as
        // 0:00.
        val milliseconds = value?.toIntOrNull() ?: 0
        val seconds = milliseconds / 1000 % 60
        // Hours are dropped, so 3,725,000 ms (1h 2m 5s) formats as "2:05".
        val minutes = milliseconds / (1000 * 60) % 60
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
