/*
 * Pairs an optional name with an optional list of LocalSchedule entries.
 */
package com.dratelin.data.models.schedule.local

data class LocalScheduleDay(
    val name: String?,
    val data: List<LocalSchedule>?
)
