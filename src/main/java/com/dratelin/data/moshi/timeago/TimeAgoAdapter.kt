/*
 * Turns a "yyyy-MM-dd HH:mm:ss" string on fields marked @TimeAgo into a relative phrase measured
 * against the device clock. Writing emits that phrase unchanged, not the original date.
 */
package com.dratelin.data.moshi.timeago

import android.text.format.DateUtils
import com.dratelin.data.toDate
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Calendar

internal class TimeAgoAdapter {

    @TimeAgo
    @FromJson
    fun fromJson(value: String?): String {
        val data = value.toDate("yyyy-MM-dd HH:mm:ss")!!
        // With minute resolution, spans shorter than a minute are reported in minutes, not
        // seconds.
        return DateUtils.getRelativeTimeSpanString(
            data.time,
            Calendar.getInstance().timeInMillis,
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    @ToJson
    fun toJson(@TimeAgo value: String): String {
        return value
    }

}
