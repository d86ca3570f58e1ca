/*
 * Moshi reads each digit code through the Json name, and value holds the same digit so reading and
 * sending agree, e.g. LATE is "2".
 */
package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * A student's attendance in a lecture; [value] is what the server sends and is sent back.
 */
enum class AbsenceStatus(val value: String) {
    @Json(name = "0")
    PRESENT("0"),

    @Json(name = "1")
    ABSENT("1"),

    @Json(name = "2")
    LATE("2"),

    @Json(name = "3")
    EXCUSED("3"),

    @Json(name = "4")
    LEFT_WITH_PERMISSION("4")
}
