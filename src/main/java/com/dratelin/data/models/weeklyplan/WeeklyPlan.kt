/*
 * Models one day of a weekly plan from JSON: a day name, a date and a list of preparation
 * wrappers, each null by default.
 */
package com.dratelin.data.models.weeklyplan

import com.dratelin.data.moshi.shortday.ShortDayName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklyPlan(
    @ShortDayName @Json(name = "week_day") val weekDay: String? = null,
    @Json(name = "day_date") val dayDate: String? = null,
    @Json(name = "preparations") val preparations: List<WeeklyPlanPreparationWrapper>? = null
)
