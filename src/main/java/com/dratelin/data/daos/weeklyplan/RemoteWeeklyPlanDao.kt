/*
 * One GET carrying @IncludeChildId whose string map becomes the query string; because the map
 * cannot hold null, a date the caller lacks is left out of the map.
 */
package com.dratelin.data.daos.weeklyplan

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import com.dratelin.data.network.IncludeChildId
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service for the weekly plan between two optional dates.
 */
interface RemoteWeeklyPlanDao {

    @GET("weeklyplans/get_weekly_plan")
    @IncludeChildId
    suspend fun getWeeklyPlanCalendar(@QueryMap fields: Map<String, String>):
        BaseWrapper<WeeklyPlanWrapper>
}
