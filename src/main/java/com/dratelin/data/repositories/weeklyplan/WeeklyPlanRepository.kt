/*
 * Declares how callers fetch the signed-in user's weekly plan, optionally bounded by start and end
 * date strings.
 */
package com.dratelin.data.repositories.weeklyplan

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper

interface WeeklyPlanRepository {

    suspend fun getUserWeeklyPlan(
        fromDate: String? = null,
        toDate: String? = null,
    ): BaseWrapper<WeeklyPlanWrapper>
}
