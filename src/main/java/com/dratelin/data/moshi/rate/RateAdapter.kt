/*
 * Moshi adapter pair for @Rate strings: reading rounds numeric text to at most one decimal, and
 * writing returns the value as it is.
 */
package com.dratelin.data.moshi.rate

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Shortens a rating sent as a number or a numeric string to at most one decimal ("3.333" gives
 * "3.3"); other text passes through unchanged.
 */
class RateAdapter {

    /**
     * English symbols keep the dot as separator whatever the device locale, and the #.# pattern
     * drops a zero tenth, so "5.0" comes out as "5".
     */
    @FromJson
    @Rate
    fun fromJson(value: String?): String? = value?.toDoubleOrNull()
        ?.let { DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH)).format(it) } ?: value

    @ToJson
    fun toJson(@Rate value: String?): String? = value
}
