/*
 * Declares the Retrofit endpoints for attendance: courses, sections and their students, lecture
 * time slots, and paged absence records. Attendance is recorded by a status change, by an uploaded
 * leave attachment, or through the face-attendance upload. The two multipart uploads carry a
 * five-minute CustomTimeout marker.
 */
package com.dratelin.data.daos.attendance

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.attendance.Absences
import com.dratelin.data.models.attendance.AttendanceTimeSlot
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import com.dratelin.data.network.CustomTimeout
import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.network.Pagination

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface RemoteAttendancesDao {

    @GET("courses/get_cours_list")
    suspend fun getCourses(): BaseWrapper<List<Course>>

    @GET("Absences/get_sections")
    suspend fun getSections(@Query("course_id") courseId: String?):
        BaseWrapper<List<AbsenceSection>>

    @GET("Absences/get_student_attendance_list")
    suspend fun getStudents(@QueryMap query: Map<String, Any?>):
        BaseWrapper<List<User>>

    @GET("Absences/get_lectuer_timeslot")
    suspend fun getSectionTimeSlots(@Query("lecture_id") lectureId: String):
        BaseWrapper<List<AttendanceTimeSlot>>

    @GET
    @Pagination
    @IncludeChildId
    suspend fun getAttendance(
        @Url url: String?,
        @Query("p") page: Int,
        @Query("excused") filterKey: String?
    ): BaseWrapper<List<Absences>>

    /**
     * This form post and setLeaveWithPermission share Absences/add_attendance. The form version
     * sends plain fields, while the multipart one sends prebuilt parts that can carry a file.
     */
    @FormUrlEncoded
    @POST("Absences/add_attendance")
    suspend fun changeStatusForStudent(@FieldMap body: Map<String, Any>): NoContentBaseWrapper

    @CustomTimeout(5, TimeUnit.MINUTES)
    @POST("Absences/add_attendance")
    @Multipart
    suspend fun setLeaveWithPermission(@Part attachment: List<MultipartBody.Part>):
        NoContentBaseWrapper

    @CustomTimeout(5, TimeUnit.MINUTES)
    @POST("Absences/take_attendance_by_face")
    @Multipart
    suspend fun takeAttendanceByFace(@Part parts: List<MultipartBody.Part>):
        NoContentBaseWrapper

    /**
     * Lists time slots without any lecture id. createNewTimeSlot sends a lecture_id and
     * timeslot_id pair as form fields.
     */
    @GET("Absences/return_timeslot_to_add")
    suspend fun getAllTimeSlots(): BaseWrapper<List<AttendanceTimeSlot>>

    @FormUrlEncoded
    @POST("Absences/add_timeslots")
    suspend fun createNewTimeSlot(
        @Field("lecture_id") lectureId: String,
        @Field("timeslot_id") timeSlotId: String
    ): NoContentBaseWrapper
}
