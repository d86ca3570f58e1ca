/*
 * Reads a numeric string on @ToStringNumber fields as a compact count; writing returns the string
 * unchanged.
 */
package com.dratelin.data.moshi.toStringNumber

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.DecimalFormat

internal class ToStringNumberAdapter {

    @FromJson
    @ToStringNumber
    fun fromJson(value: String?): String {
        return (value?.toLong() ?: 0).prettyCount()
    }

    private fun Long.prettyCount(): String {
        val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
        // The exponent picks the suffix. For 1500000, floor(log10) is 6 and base is 2, so
        // 1500000/10^6 gives "1.5M". For 999 it is 2, which prints "999". For 0, log10 is negative
        // infinity, which prints "0".
        val value = Math.floor(Math.log10(toDouble())).toInt()
        val base = value / 3
        return if (value >= 3 && base < suffix.size) {
            DecimalFormat("0.#").format(toDouble() / Math.pow(10.0, (base * 3).toDouble())) + suffix[base]
        } else {
            DecimalFormat("#,##0").format(this)
        }
    }

    @ToJson
    fun toJson(@ToStringNumber value: String): String {
        return value
    }
}
