/*
 * Loads the student's schedules from the repository and regroups them from schedule-by-slot into
 * day-by-schedule, kept in a private day list. getSchedules must run, and its LiveData must be
 * observed, before the count and lookup methods below return anything, since those methods index
 * into that list. Each day holds one entry per schedule, and that entry carries only the
 * schedule's slots for that day, each with a random color. Observers receive Loading(true), then
 * the outcome, then Loading(false).
 */
package com.dratelin.schedule

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.Schedule
import com.dratelin.data.models.schedule.ScheduleSlot
import com.dratelin.data.models.schedule.local.LocalSchedule
import com.dratelin.data.models.schedule.local.LocalScheduleDay
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.schedule.ScheduleRepository
import kotlinx.coroutines.Dispatchers
import kotlin.random.Random

class ScheduleViewModel(private val scheduleRepository: ScheduleRepository) : BaseViewModel() {

    /**
     * Rebuilt on every getSchedules call, so positions passed to the accessors are only meaningful
     * against the latest load.
     */
    private var days: MutableList<LocalScheduleDay>? = mutableListOf()

    fun getSchedules(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(show = true))
            // A failed wrapper whose message is one of the three empty-result messages still
            // counts as Success. Any other failure becomes a Business error, and thrown exceptions
            // are mapped by getRequestException.
            val resource: Resource<*> = try {
                val wrapper = scheduleRepository.getStudentSchedule()
                // Empty-result messages are not treated as errors
                if (wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            val schedules = (resource.element() as BaseWrapper<List<Schedule>>?)?.data
            // Cleared before regrouping so a reload never appends to old days. With null data the
            // list stays empty and daysCount is 0.
            days?.clear()
            if (schedules != null) {
                // Day names come from every time slot across all schedules, capitalized and
                // deduplicated in first-seen order. For example, slots "monday", "Monday" and
                // "tuesday" give the days "Monday" and "Tuesday".
                schedules.flatMap { it.timeSlots ?: emptyList() }
                    .map { it?.day?.capitalize() }
                    .distinct().forEach { day ->
                        val item = LocalScheduleDay(
                            name = day,
                            data = schedules.map { schedule ->
                                LocalSchedule(
                                    name = schedule.timeSlotName,
                                    schedule = schedule.timeSlots?.filter {
                                        // Matching ignores case, so a schedule with no slots on
                                        // this day still appears, with an empty slot list, or a
                                        // null one if it has no time slots at all.
                                        it?.day?.equals(
                                            day,
                                            ignoreCase = true
                                        ) == true
                                    }?.flatMap { it?.slots ?: emptyList() }?.onEach {
                                        // Each slot gets a random color
                                        it?.color =
                                            Color.rgb(
                                                Random.nextInt(MAX_RGB),
                                                Random.nextInt(MAX_RGB),
                                                Random.nextInt(MAX_RGB)
                                            )
                                    }
                                )
                            }
                        )
                        days?.add(item)
                    }
            }
            // Emitted only after days is filled, so an observer reacting to this outcome can
            // already read the counts.
            emit(resource)
            emit(Resource.Loading(show = false))
        }
    }

    /**
     * Returns 0 before any load has finished.
     */
    val daysCount: Int get() {
        return days?.size ?: 0
    }

    fun getDay(position: Int): String? {
        return days?.get(position)?.name
    }

    fun getScheduleCountBy(dayPosition: Int): Int {
        return days?.get(dayPosition)?.data?.size ?: 0
    }

    /**
     * The positions are not range-checked, so an out-of-range index throws instead of returning
     * null.
     */
    fun getScheduleBy(dayPosition: Int, position: Int): LocalSchedule? {
        return days?.get(dayPosition)?.data?.get(position)
    }

    /**
     * Returns 0 when the schedule has a null slot list.
     */
    fun getSlotCountBy(dayPosition: Int, schedulePosition: Int): Int {
        return days?.get(dayPosition)?.data?.get(schedulePosition)?.schedule?.size ?: 0
    }

    fun getSlotBy(dayPosition: Int, schedulePosition: Int, position: Int): ScheduleSlot? {
        return days?.get(dayPosition)?.data?.get(schedulePosition)?.schedule?.get(
            position
        )
    }

    private companion object {
        private const val MAX_RGB = 255
    }
}
