/*
 * Fetches the weekly plan by handing the optional date bounds to the remote data source as a query
 * map. Only the bounds that are given become entries, so two nulls send an empty map.
 */
package com.dratelin.data.repositories.weeklyplan

import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper

class WeeklyPlanRepositoryImpl(
    private val remoteWeeklyPlanDao: RemoteWeeklyPlanDao,
) : WeeklyPlanRepository {

    override suspend fun getUserWeeklyPlan(fromDate: String?, toDate: String?): BaseWrapper<WeeklyPlanWrapper> =
        remoteWeeklyPlanDao.getWeeklyPlanCalendar(
            buildMap {
                fromDate?.let {
                    this["date_from"] = it
                }
                toDate?.let {
                    this["date_to"] = it
                }
            }
        )
}
