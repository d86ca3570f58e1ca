package com.dratelin.data.repositories.calendar

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture

/** This repository is used for fetching calendar data from the remote source. */

interface CalendarRepository {

    /**
     * start and end are sent as given; end may be left null.
     */
    suspend fun getUserEvents(start: String, end: String? = null): BaseWrapper<List<AcademicCalendarEvent>>

    suspend fun teacherDeleteEvent(eventId: String?): NoContentBaseWrapper

    suspend fun teacherLectures(): BaseWrapper<List<TeacherLecture>>

    /**
     * allDay and toAll are passed as strings; lecturesIds and usersIds may be null to send no
     * lectures or users.
     */
    suspend fun teacherAddEvent(
        title: String,
        startingDate: String,
        endingDate: String,
        allDay: String,
        description: String,
        lecturesIds: List<String>?,
        usersIds: List<String>?,
        toAll: String
    ): NoContentBaseWrapper

    /**
     * eventId identifies the event to change; the other fields replace its values.
     */
    suspend fun teacherEditEvent(
        title: String,
        eventId: String,
        startingDate: String,
        endingDate: String,
        allDay: String,
        description: String
    ): NoContentBaseWrapper
}
