/*
 * Returns the student schedule by delegating to the remote schedule DAO and passing its wrapped
 * list back unchanged.
 */
package com.dratelin.data.repositories.schedule

import com.dratelin.data.daos.schedule.RemoteScheduleDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Schedule

internal class ScheduleRepositoryImpl(
    private val remoteScheduleDao: RemoteScheduleDao
) : ScheduleRepository {

    override suspend fun getStudentSchedule(): BaseWrapper<List<Schedule>> {
        return remoteScheduleDao.getStudentSchedule()
    }
}
