/*
 * Maps each calendar call onto RemoteCalendarDao by packing its arguments into a string-keyed map
 * and returning the DAO's wrapped result unchanged. teacherLectures sends no parameters at all.
 */
package com.dratelin.data.repositories.calendar

import com.dratelin.data.daos.calendar.RemoteCalendarDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture

/** Fetches calendar data from the remote source. */

class CalendarRepositoryImpl(
    private val remoteCalendarDao: RemoteCalendarDao
) : CalendarRepository {

    override suspend fun getUserEvents(
        start: String,
        end: String?
    ): BaseWrapper<List<AcademicCalendarEvent>> {
        // end may be null and is kept in the map as a null value rather than dropped.
        val params = mapOf(
            "start" to start,
            "end" to end
        )
        return remoteCalendarDao.getUserEvents(params)
    }

    override suspend fun teacherDeleteEvent(eventId: String?): NoContentBaseWrapper {
        // A null eventId is likewise passed on as a null map value.
        val params = mapOf(
            "event_id" to eventId
        )
        return remoteCalendarDao.teacherDeleteEvent(params)
    }

    override suspend fun teacherLectures(): BaseWrapper<List<TeacherLecture>> {
        return remoteCalendarDao.teacherLectures()
    }

    override suspend fun teacherAddEvent(
        title: String,
        startingDate: String,
        endingDate: String,
        allDay: String,
        description: String,
        lecturesIds: List<String>?,
        usersIds: List<String>?,
        toAll: String
    ): NoContentBaseWrapper {
        // The map is mutable so that indexed entries can be added after the fixed keys.
        val params = mutableMapOf(
            "title" to title,
            "start" to startingDate,
            "end" to endingDate,
            "all_day" to allDay,
            "description" to description,
            "to_all" to toAll,
        )
        // Each id gets its own indexed key. For example, ["7","9"] gives lectures_ids[0]=7 and
        // lectures_ids[1]=9. A null list adds no keys.
        lecturesIds?.forEachIndexed { index, s ->
            params["lectures_ids[$index]"] = s
        }
        // Users follow the same indexing under the prefix users rather than users_ids.
        usersIds?.forEachIndexed { index, s ->
            params["users[$index]"] = s
        }

        return remoteCalendarDao.teacherAddEvent(params)
    }

    override suspend fun teacherEditEvent(
        title: String,
        eventId: String,
        startingDate: String,
        endingDate: String,
        allDay: String,
        description: String
    ): NoContentBaseWrapper {
        // Editing sends event_id but no to_all, lecture or user entries, so those stay as they
        // were set when the event was added.
        val params = mapOf(
            "title" to title,
            "event_id" to eventId,
            "start" to startingDate,
            "end" to endingDate,
            "all_day" to allDay,
            "description" to description,
        )
        return remoteCalendarDao.teacherEditEvent(params)
    }
}
