package com.dratelin.data

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns an empty text when the date is null; a new SimpleDateFormat per call because instances
 * are not thread-safe.
 */
fun Date?.toString(pattern: String, locale: Locale = Locale.ENGLISH): String {
    return this?.let { SimpleDateFormat(pattern, locale).format(it) } ?: ""
}

/**
 * Returns null when the text is null or does not match the pattern.
 */
fun String?.toDate(pattern: String, locale: Locale = Locale.ENGLISH): Date? {
    return this?.let { SimpleDateFormat(pattern, locale).parse(it, ParsePosition(0)) }
}

/**
 * Parses with format, shifts the Calendar field by value, and re-formats; an unparsable or null
 * string is returned unchanged.
 */
fun String?.add(where: Int, value: Int, format: String = "yyyy-MM-dd"): String? {
    return toDate(format)?.run {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.add(where, value)
        calendar.time.toString(format)
    } ?: this
}
