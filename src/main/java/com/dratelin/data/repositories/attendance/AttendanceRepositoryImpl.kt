/*
 * Implements AttendanceRepository over RemoteAttendancesDao, mostly by forwarding arguments
 * unchanged. Only getStudents builds a query map. It adds the date, the optional course, lecture
 * and time slot ids, the page and a fixed page size. It then expands a comma-separated section
 * string into indexed section_id keys through addSectionIds before calling the DAO. The class
 * holds no mutable state.
 */
package com.dratelin.data.repositories.attendance

import com.dratelin.data.daos.attendance.RemoteAttendancesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attendance.AbsenceSection
import com.dratelin.data.models.attendance.Absences
import com.dratelin.data.models.attendance.AttendanceTimeSlot
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.user.User
import okhttp3.MultipartBody

internal class AttendanceRepositoryImpl(
    private val remoteAttendanceDao: RemoteAttendancesDao
) : AttendanceRepository {

    override suspend fun getCourses(): BaseWrapper<List<Course>> {
        return remoteAttendanceDao.getCourses()
    }

    override suspend fun getAbsences(
        quickFilterKey: String?,
        page: Int,
        filterKey: String?
    ): BaseWrapper<List<Absences>> {
        return remoteAttendanceDao.getAttendance(
            quickFilterKey,
            page,
            filterKey
        )
    }

    override suspend fun getSections(courseId: String?): BaseWrapper<List<AbsenceSection>> {
        return remoteAttendanceDao.getSections(courseId)
    }

    override suspend fun getStudents(
        sectionId: String?,
        courseId: String?,
        lectureId: String?,
        timeSlotId: String?,
        date: String?,
        page: Int
    ): BaseWrapper<List<User>> {
        val query = mutableMapOf<String, Any?>()
        // The date is always added, converted with toString. The three ids are added only when
        // non-null, so an absent filter leaves no key in the map.
        query["date"] = date.toString()
        if (courseId != null) {
            query["course_id"] = courseId
        }
        if (lectureId != null) {
            query["lecture_id"] = lectureId
        }
        if (timeSlotId != null) {
            query["timeslot_id"] = timeSlotId
        }
        query["p"] = page
        // The page size is fixed by ROWS_COUNT, so each request asks for 20 rows under r, and
        // callers control only the page p.
        query["r"] = ROWS_COUNT
        addSectionIds(query, sectionId)
        return remoteAttendanceDao.getStudents(query)
    }

    /**
     * For "3,7" this writes section_id[0]=3 and section_id[1]=7. For "5" the split has one
     * element, so section_id[0] gets the whole string. A null sectionId makes sectionIds null, so
     * neither branch adds anything.
     */
    private fun addSectionIds(query: MutableMap<String, Any?>, sectionId: String?) {
        val sectionIds = sectionId?.split(",")
        // A single section is sent as "section_id[0]" with the whole value
        if (sectionIds?.size == 1) {
            query["section_id[0]"] = sectionId
        } else {
            sectionIds?.forEachIndexed { index, id -> query["section_id[$index]"] = id }
        }
    }

    override suspend fun getSectionTimeSlots(lectureId: String): BaseWrapper<List<AttendanceTimeSlot>> =
        remoteAttendanceDao.getSectionTimeSlots(lectureId)

    override suspend fun getAllTimeSlots(): BaseWrapper<List<AttendanceTimeSlot>> =
        remoteAttendanceDao.getAllTimeSlots()

    override suspend fun createNewTimeSlot(
        lectureId: String,
        timeSlotId: String
    ): NoContentBaseWrapper = remoteAttendanceDao.createNewTimeSlot(lectureId, timeSlotId)

    override suspend fun changeStatusForStudent(body: Map<String, Any>): NoContentBaseWrapper =
        remoteAttendanceDao.changeStatusForStudent(body)

    override suspend fun setLeaveWithPermission(parts: List<MultipartBody.Part>): NoContentBaseWrapper =
        remoteAttendanceDao.setLeaveWithPermission(parts)

    override suspend fun takeAttendanceByFace(parts: List<MultipartBody.Part>): NoContentBaseWrapper =
        remoteAttendanceDao.takeAttendanceByFace(parts)

    /**
     * ROWS_COUNT is private to this class, and changing it changes the page size of every
     * getStudents request.
     */
    companion object {
        private const val ROWS_COUNT = 20
    }
}
