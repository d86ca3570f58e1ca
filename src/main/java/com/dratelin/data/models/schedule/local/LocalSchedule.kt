/*
 * Pairs an optional name with an optional list of schedule slots.
 */
package com.dratelin.data.models.schedule.local

import com.dratelin.data.models.schedule.ScheduleSlot

data class LocalSchedule(
    val name: String?,
    val schedule: List<ScheduleSlot>?
)
