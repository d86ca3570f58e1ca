/*
 * One parameterless GET carrying @IncludeChildId, like the other student calls such as
 * getStudentHome, whose list of Schedule items comes back inside a BaseWrapper.
 */
package com.dratelin.data.daos.schedule

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Schedule
import com.dratelin.data.network.IncludeChildId
import retrofit2.http.GET

/**
 * Retrofit service for the student's weekly timetable.
 */
interface RemoteScheduleDao {

    @GET("schedules/get_student_schedule")
    @IncludeChildId
    suspend fun getStudentSchedule(): BaseWrapper<List<Schedule>>
}
