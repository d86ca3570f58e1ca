/*
 * Loads academic calendar events for a date range and keeps them as lists that a calendar screen
 * pages through and filters by day. getUserEvents fetches through the subclass's getEvents, then
 * on the main thread rebuilds three lists: eventList holds each event plus one copy per later day
 * it spans, mainEventList holds the distinct fetched events, and tempEventList is what the
 * position-based methods read. updateEvents resets tempEventList or narrows it to one day, and
 * deleteItem removes an entry from both eventList and tempEventList.
 */
package com.dratelin.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.add
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

abstract class AcademicCalendarViewModel(
        private val prefs: Prefs
): BaseViewModel() {

    /**
     * Fetched events plus their per-day copies; the source from which tempEventList is refilled.
     */
    private var eventList: MutableList<AcademicCalendarEvent>? = null
    private var newEventList = mutableListOf<AcademicCalendarEvent>()
    /**
     * Visible subset; every position argument in this class indexes into this list.
     */
    private var tempEventList: MutableList<AcademicCalendarEvent>? = mutableListOf()
    /**
     * Distinct fetched events without per-day copies, read only by getEventById.
     */
    private var mainEventList: MutableList<AcademicCalendarEvent>? = mutableListOf()
    /**
     * Each call to getUserEvents cancels this job, so an older request's coroutine stops before it
     * can overwrite the lists.
     */
    private var job = Job()


    abstract suspend fun getEvents(start: String, end: String): BaseWrapper<List<AcademicCalendarEvent>>

    abstract fun deleteEvent(position: Int)

    fun getUserEvents(start: String, end: String): LiveData<Resource<*>> {
        job.cancel()
        job = Job()

        // The block runs on IO under the current job; list updates are moved to the main thread
        // below.
        return liveData(CoroutineScope(job + Dispatchers.IO).coroutineContext) {

            emit(Resource.Loading(true))

            val eventResource: Resource<*> = try {
                // Day-only dates are widened to cover the whole first and last day.
                val apiResponse = getEvents("$start 00:00:00", "$end 23:59:59")
                // A failed response whose message is one of the listed no-result texts is passed
                // on as a success, not an error.
                if (
                        apiResponse.success != true &&
                        apiResponse.message != "No Results" &&
                        apiResponse.message != "Not found" &&
                        apiResponse.message != "غير موجود"
                ) {
                    Resource.Error(NetworkException.Business(apiResponse.message, apiResponse.code))
                } else {
                    Resource.Success(apiResponse)
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            withContext(Dispatchers.Main) {
                eventList?.clear()
                // eventList is replaced rather than refilled, so old contents are dropped even
                // when the new result carries no data.
                eventList = eventResource.element<BaseWrapper<List<AcademicCalendarEvent>>>()?.data?.toMutableList()
                mainEventList?.clear()
                eventList?.distinct()?.let { mainEventList?.addAll(it) }
                tempEventList?.clear()
                newEventList.clear()

                if (eventList?.size?:0 > 0) {
                    // Add a copy of each event for every following day it spans
                    eventList?.forEach { event ->
                        val start = event.startDate.add(Calendar.DAY_OF_MONTH, 1)?:""
                        val end = event.endDate?: ""
                        // Copies start from the day after startDate because the event itself
                        // covers the first day; an event from day 1 to day 3 gains copies dated
                        // day 2 and day 3.
                        val dateList = getDates(start, end)
                        dateList.forEach { date ->
                            newEventList.add(event.copy(start = date))
                        }
                    }
                    // Copies are collected in newEventList and added only after the loop over
                    // eventList, so the list is not changed while being iterated.
                    eventList?.addAll(newEventList.distinct())
                    tempEventList?.addAll(eventList?: mutableListOf())
                } else {
                    tempEventList?.clear()
                    eventList?.clear()
                    newEventList.clear()
                }
            }

            emit(
                    eventResource
            )

            // Loading(false) is emitted after the result, so observers stop showing progress once
            // it has arrived.
            emit(Resource.Loading(false))
        }
    }

    fun getEvents(): List<AcademicCalendarEvent>? {
        return tempEventList
    }

    val eventsCount: Int get() {
        return tempEventList?.count() ?: 0
    }

    /**
     * Throws if position is outside tempEventList.
     */
    fun getEvent(position: Int): AcademicCalendarEvent? {
        return tempEventList?.get(position)
    }

    fun deleteItem(position: Int) {
        // Removes the first element of eventList equal to the shown item; returns without change
        // if tempEventList is null.
        eventList?.remove(tempEventList?.get(position) ?: return)
        tempEventList?.removeAt(position)
    }

    fun isCreator(position: Int): Boolean {
        return getEvent(position)?.creatorId.equals(prefs.userId)
    }

    fun updateEvents(selectedDay: CalendarDay?) {
        if (selectedDay == null) {
            tempEventList?.clear()
            tempEventList?.addAll(eventList?: mutableListOf())
        } else {
            // One is added to the month to build a 1-based yyyy-MM-dd string.
            val formattedDate = String.format("%04d-%02d-%02d", selectedDay.year, selectedDay.month + 1, selectedDay.day)
            val dateString = formattedDate.toDate("yyyy-MM-dd")
            tempEventList?.clear()
            // Assigns a new list, or null when eventList is null, after which getEvents returns
            // null and eventsCount returns zero.
            tempEventList = eventList?.filter {
                // Each start is formatted and parsed back to drop the time of day, so an event
                // matches the selected day at any hour.
                it.start?.toString("yyyy-MM-dd")?.toDate("yyyy-MM-dd")?.time == dateString?.time
            }?.toMutableList()
        }
    }

    /**
     * Returns every day from start to end inclusive; empty or unparsable input gives an empty
     * list, as does an end before the start.
     */
    private fun getDates(startDateString: String, endDateString: String): List<Date> {
        val dates = mutableListOf<Date>()
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

        var startDate: Date? = null
        var endDate: Date? = null
        try {
            // parse reads only the leading date, so text with a time after it still parses.
            startDate = df.parse(startDateString)
            endDate = df.parse(endDateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            return dates
        }

        val start = Calendar.getInstance()
        start.time = startDate

        val end = Calendar.getInstance()
        end.time = endDate

        while (!start.after(end)) {
            dates.add(start.time)
            start.add(Calendar.DATE, 1)
        }
        return dates
    }

    fun hideFabButton(): Boolean? {
        // True only for the guardian and student roles.
        return prefs.userRole == UserRole.GUARDIAN || prefs.userRole == UserRole.STUDENT
    }

    fun getEventById(id: String?): AcademicCalendarEvent? {
        var event: AcademicCalendarEvent? = null
        // If several events share the id, the last one in the list is returned.
        mainEventList?.forEach{
            if(it.id == id){
                event = it
            }
        }
        return event
    }

}
