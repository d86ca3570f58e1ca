/*
 * Student calendar view model that loads the user's own events from the repository and refuses
 * deletion.
 */
package com.dratelin.calendar.student

import com.dratelin.calendar.AcademicCalendarViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.calendar.CalendarRepository

class AcademicCalenderStudentViewModel(
        private val calendarRepository: CalendarRepository,
        prefs: Prefs
) : AcademicCalendarViewModel(prefs) {

    override suspend fun getEvents(start: String, end: String): BaseWrapper<List<AcademicCalendarEvent>> {
        return calendarRepository.getUserEvents(start, end)

    }

    override fun deleteEvent(position: Int) {
        // Any call throws; the student adapter hides the row's editing controls, so no delete
        // action is offered there.
        throw IllegalAccessException("The student should not be able to delete a AcademicCalender")
    }


}
