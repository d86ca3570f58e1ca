/*
 * One schedule day, holding its day label and its slots.
 */
package com.dratelin.data.models.schedule

import com.squareup.moshi.Json

data class ScheduleDay(

    @Json(name = "day")
    val day: String? = "",

    @Json(name = "slots")
    val slots: List<ScheduleSlot>? = listOf()
)
