/*
 * Trims whitespace from @Trim strings on reading and keeps null as null; writing passes the value
 * through.
 */
package com.dratelin.data.moshi.trim

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class TrimAdapter {

    @FromJson
    @Trim
    fun fromJson(value: String?): String? {
        return value?.trim()
    }

    @ToJson
    fun toJson(@Trim value: String?): String? {
        return value
    }

}
