/*
 * Holds the list read from week_preprations and derives a label for the span the plans cover.
 */
package com.dratelin.data.models.weeklyplan

import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class WeeklyPlanWrapper(

    @Json(name = "week_preprations")
    val plans: List<WeeklyPlan>? = null
) {

    /**
     * Formats the first and last plans' dayDate values as a range; the set collapses equal ends
     * into one label, and a null or empty list gives an empty string.
     */
    val monthName: String
        get() {
            val toDate = { date: String -> date.toDate("yyyy-MM-dd") }
            val firstDay = plans?.firstOrNull()?.dayDate?.let(toDate)
            val lastDay = plans?.lastOrNull()?.dayDate?.let(toDate)
            val toString = { date: Date -> date.toString("dd MMM yyyy") }
            return setOf(firstDay?.let(toString), lastDay?.let(toString)).joinToString(" - ") { it ?: "" }
        }
}
