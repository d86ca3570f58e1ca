/*
 * Moshi adapter pair that converts @ToInt values between JSON text and Int.
 */
package com.dratelin.data.moshi.toint

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads a count sent as a number or a numeric string into an Int; null or non-numeric text is 0.
 */
class ToIntAdapter {

    /**
     * Parsing as Double first accepts "3.9", which is then truncated to 3; null or "abc" give 0.
     */
    @FromJson
    @ToInt
    fun fromJson(value: String?): Int = value?.toDoubleOrNull()?.toInt() ?: 0

    @ToJson
    fun toJson(@ToInt value: Int): String = value.toString()
}
