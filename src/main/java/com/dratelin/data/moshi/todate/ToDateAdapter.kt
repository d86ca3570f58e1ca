/*
 * Converts Date fields marked @ToDate to and from the "yyyy-MM-dd HH:mm:ss" pattern, the same one
 * the @TimeAgo reader parses.
 */
package com.dratelin.data.moshi.todate

import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

internal class ToDateAdapter {

    @ToJson
    fun toJson(@ToDate value: Date): String {
        return value.toString("yyyy-MM-dd HH:mm:ss")
    }

    @ToDate
    @FromJson
    fun fromJson(value: String?): Date? {
        return value.toDate("yyyy-MM-dd HH:mm:ss")
    }
}
