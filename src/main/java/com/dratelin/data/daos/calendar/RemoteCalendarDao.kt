/*
 * Retrofit declarations for the academic calendar. Reads use GET with a query map; the teacher's
 * delete, add and edit calls post form-encoded field maps. Changes answer with a
 * NoContentBaseWrapper, and reads with a BaseWrapper around a list. Only the user events call is
 * marked with @IncludeChildId.
 */
package com.dratelin.data.daos.calendar

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture
import com.dratelin.data.network.IncludeChildId
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit service for the academic calendar: the user's events and the teacher's event editing.
 */
interface RemoteCalendarDao {

    /**
     * Events are filtered only by what the caller puts into the map.
     */
    @GET("calendar/get_user_events")
    @IncludeChildId
    suspend fun getUserEvents(@QueryMap params: Map<String, String?>):
        BaseWrapper<List<AcademicCalendarEvent>>

    @FormUrlEncoded
    @POST("calendar/teacher_delete_event")
    suspend fun teacherDeleteEvent(@FieldMap params: Map<String, String?>): NoContentBaseWrapper

    /**
     * Takes no parameters and returns the teacher's lectures, as needed to fill lectures_ids when
     * adding an event.
     */
    @GET("calendar/teacher_lectures")
    suspend fun teacherLectures(): BaseWrapper<List<TeacherLecture>>

    /**
     * Lectures and users arrive as indexed keys, lectures_ids[i] and users[i].
     */
    @FormUrlEncoded
    @POST("calendar/teacher_add_event")
    suspend fun teacherAddEvent(@FieldMap params: Map<String, String>): NoContentBaseWrapper

    /**
     * Takes the same kind of map as teacherAddEvent, only at the edit path.
     */
    @FormUrlEncoded
    @POST("calendar/teacher_edit_event")
    suspend fun teacherEditEvent(@FieldMap params: Map<String, String>): NoContentBaseWrapper
}
