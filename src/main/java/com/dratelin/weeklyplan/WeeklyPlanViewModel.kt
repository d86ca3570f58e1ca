/*
 * Loads a user's weekly plan one week at a time from the repository and exposes the days and their
 * preparations to a list UI. getWeekDays emits Loading(true), then a Success or Error resource,
 * then Loading(false). It also stores the plans and the date cursors that later NEXT and PREVIOUS
 * requests use. The index accessors read those stored plans, so they reflect only the latest load.
 */
package com.dratelin.weeklyplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.add
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlan
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import kotlinx.coroutines.Dispatchers
import java.util.Calendar

class WeeklyPlanViewModel(
    private val weeklyPlanRepository: WeeklyPlanRepository
) : BaseViewModel() {

    private var plans: List<WeeklyPlan>? = null
    var currentWeek: Week? = null
    private var fromDate: String? = null
    private var toDate: String? = null

    /**
     * A null week reuses the last requested week, which makes the call a reload; if no week was
     * ever set, the !! throws inside the try and becomes an Error resource.
     */
    fun getWeekDays(week: Week? = null): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        if (week != null) {
            currentWeek = week
        }
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val response: BaseWrapper<WeeklyPlanWrapper> = when (week ?: currentWeek!!) {
                Week.FIRST -> weeklyPlanRepository.getUserWeeklyPlan()
                Week.NEXT -> weeklyPlanRepository.getUserWeeklyPlan(fromDate = fromDate)
                Week.PREVIOUS -> weeklyPlanRepository.getUserWeeklyPlan(toDate = toDate)
            }
            // These messages count as an empty week rather than a failure.
            val success = response.success == true ||
                    response.message == "No Results" ||
                    response.message == "Not found" ||
                    response.message == "غير موجود"
            // English, English, English, Arabic
            if (success) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        val wrapper = (resource.element() as BaseWrapper<*>?)?.data as WeeklyPlanWrapper?
        plans = wrapper?.plans
        // The cursors come from the edges of the loaded range: NEXT passes the last plan's date
        // shifted by +1 Calendar.DATE, and PREVIOUS passes the first plan's date shifted by -1.
        fromDate = plans?.lastOrNull()?.dayDate.add(Calendar.DATE, 1)
        toDate = plans?.firstOrNull()?.dayDate.add(Calendar.DATE, -1)
        emit(resource)

        emit(Resource.Loading(false))
    }

    fun getWeekDaysCount(): Int {
        return plans?.size ?: 0
    }

    fun getWeekDay(position: Int): WeeklyPlan? {
        // A position outside the list throws; this returns null only when no plans are loaded.
        return plans?.get(position)
    }

    fun getWeekDayPreparationCount(position: Int): Int {
        return plans?.get(position)?.preparations?.size ?: 0
    }

    fun getWeekDayPreparation(dayPosition: Int, position: Int): WeeklyPlanPreparation? {
        return plans?.get(dayPosition)?.preparations?.get(position)?.preparation
    }

    enum class Week {
        FIRST,
        NEXT,
        PREVIOUS
    }
}
