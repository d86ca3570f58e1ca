/*
 * Declares suspend reads for courses: the course list, the details of one course, and preparation
 * filters.
 */
package com.dratelin.data.repositories.courses

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.PreparationFilterWrapper

interface CoursesRepository {

    suspend fun getCourses(): BaseWrapper<List<Course>>

    /**
     * Only courseId is required; teacherId and preparationId may be null.
     */
    suspend fun getCourseDetails(
        courseId: String,
        teacherId: String?,
        preparationId: String?
    ): BaseWrapper<CourseDetailsWrapper>

    suspend fun getPreparation(
        courseId: String?
    ): BaseWrapper<List<PreparationFilterWrapper>>
}
