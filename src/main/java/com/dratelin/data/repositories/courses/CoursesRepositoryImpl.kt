/*
 * Implements CoursesRepository over RemoteCoursesDao and uses Prefs only to supply the current
 * user id when no teacher is given. getCourses and getPreparation forward their calls unchanged.
 * getCourseDetails builds a filtered parameter map and picks one of two DAO endpoints.
 */
package com.dratelin.data.repositories.courses

import com.dratelin.data.daos.courses.RemoteCoursesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.PreparationFilterWrapper
import com.dratelin.data.prefs.Prefs

class CoursesRepositoryImpl(
    private val coursesDao: RemoteCoursesDao,
    private val prefs: Prefs
) : CoursesRepository {

    override suspend fun getCourses(): BaseWrapper<List<Course>> {
        return coursesDao.getCourses()
    }

    override suspend fun getCourseDetails(
        courseId: String,
        teacherId: String?,
        preprationId: String?
    ): BaseWrapper<CourseDetailsWrapper> {
        // teacher_user_id falls back to prefs.userId, and filterValues then drops null entries.
        // For example, courseId "7" with both other arguments null yields only course_id and
        // teacher_user_id, with no preparation_id key.
        val parameters = mapOf(
            "course_id" to courseId,
            "teacher_user_id" to (teacherId ?: prefs.userId),
            "preparation_id" to preprationId
        ).filterValues { it != null }

        // An explicit teacher uses the general endpoint; otherwise the current user is the teacher
        return if (teacherId != null) {
            coursesDao.getCourseDetails(parameters)
        } else {
            coursesDao.getTeacherCourseDetails(parameters)
        }
    }

    override suspend fun getPreparation(courseId: String?): BaseWrapper<List<PreparationFilterWrapper>> {
        return coursesDao.getPreparation(courseId)
    }
}
