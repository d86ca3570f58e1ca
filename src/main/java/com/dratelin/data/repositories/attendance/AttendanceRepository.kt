/*
 * Declares the suspend operations for attendance: courses, paged absences, sections, paged student
 * lists, time slots, status changes, and multipart submissions for leave with permission and
 * attendance by face. Results come back as BaseWrapper payloads or NoContentBaseWrapper.
 */
package com.dratelin.data.repositories.attendance

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.attendance.Absences
import com.dratelin.data.models.attendance.AttendanceTimeSlot
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import okhttp3.MultipartBody

interface AttendanceRepository {

    suspend fun getCourses(): BaseWrapper<List<Course>>

    /**
     * quickFilterKey has a default but page does not, so a caller that omits quickFilterKey must
     * pass page and filterKey by name.
     */
    suspend fun getAbsences(
        quickFilterKey: String? = null,
        page: Int,
        filterKey: String?
    ): BaseWrapper<List<Absences>>

    suspend fun getSections(courseId: String? = null): BaseWrapper<List<AbsenceSection>>

    /**
     * sectionId may hold several ids separated by commas, and it can be left out like the other
     * nullable filters.
     */
    suspend fun getStudents(
        sectionId: String? = null,
        courseId: String?,
        lectureId: String?,
        timeSlotId: String?,
        date: String?,
        page: Int
    ): BaseWrapper<List<User>>

    suspend fun getSectionTimeSlots(lectureId: String): BaseWrapper<List<AttendanceTimeSlot>>

    suspend fun getAllTimeSlots(): BaseWrapper<List<AttendanceTimeSlot>>

    suspend fun createNewTimeSlot(
        lectureId: String,
        timeSlotId: String
    ): NoContentBaseWrapper

    suspend fun changeStatusForStudent(body: Map<String, Any>): NoContentBaseWrapper

    suspend fun setLeaveWithPermission(parts: List<MultipartBody.Part>): NoContentBaseWrapper

    suspend fun takeAttendanceByFace(parts: List<MultipartBody.Part>): NoContentBaseWrapper
}
