/*
 * Turns a millisecond epoch timestamp string on fields marked @TimeStampAgo into a relative phrase
 * measured against the device clock. Writing emits the phrase unchanged.
 */
package com.dratelin.data.moshi.timestampago

import android.text.format.DateUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Calendar
import java.util.Date

internal class TimeStampAgoAdapter {

    @TimeStampAgo
    @FromJson
    fun fromJson(value: String?): String {
        // A null or non-numeric value falls back to 0, the epoch start, so the phrase is measured
        // from there.
        val timeStamp = value?.toLongOrNull() ?: 0
        val data = Date(timeStamp)
        return DateUtils.getRelativeTimeSpanString(
            data.time,
            Calendar.getInstance().timeInMillis,
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    @ToJson
    fun toJson(@TimeStampAgo value: String): String {
        return value
    }

}
