package com.dratelin.data.moshi.shortday

import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date
import java.util.Locale

/**
 * The adapter that will be responsible for changing the name of the day starting from
 * "Monday" to "Mon" and other.
 *
 */
class ShortDayNameAdapter {

    /**
     * To Json
     *
     * @param day the three letters of the day
     * @return the full name of the day.
     */
    @ToJson
    fun toJson(@ShortDayName day: String?): String {
        // Converts the device-locale short name back to the English full name, reversing fromJson.
        val localDate: Date? = day?.toDate("EEE", Locale.getDefault())
        return localDate.toString("EEEE", Locale.ENGLISH)
    }

    /**
     * From Json
     *
     * @param day the full name of the day
     * @return the three letters of the day
     */
    @FromJson
    @ShortDayName
    fun fromJson(day: String?): String {
        // An unparseable or null day leaves localDate null, and the result then depends on how
        // toString handles null.
        val localDate: Date? = day?.toDate("EEEE", Locale.ENGLISH)
        return localDate.toString("EEE", Locale.getDefault())
    }
}
