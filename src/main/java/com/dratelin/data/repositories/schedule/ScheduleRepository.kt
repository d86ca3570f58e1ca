/*
 * Contract for the student's timetable, returned as one list of Schedule entries.
 */
package com.dratelin.data.repositories.schedule

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Schedule

/**
 * The student's timetable.
 */
interface ScheduleRepository {

    suspend fun getStudentSchedule(): BaseWrapper<List<Schedule>>
}
