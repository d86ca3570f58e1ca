/*
 * Declares Retrofit reads for course lists, course content for students or teachers, and a
 * course's preparations.
 */
package com.dratelin.data.daos.courses

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.PreparationFilterWrapper
import com.dratelin.data.network.IncludeChildId
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface RemoteCoursesDao {

    @IncludeChildId
    @GET("courses/get_cours_list")
    suspend fun getCourses(): BaseWrapper<List<Course>>

    /**
     * Though the values are typed Any?, a null value in a query map makes Retrofit throw, so drop
     * null entries first.
     */
    @IncludeChildId
    @GET("courses/browse_content_v2")
    suspend fun getCourseDetails(
        @QueryMap query: Map<String, Any?>
    ): BaseWrapper<CourseDetailsWrapper>

    /**
     * Retrofit leaves course_id out when courseId is null, so a null sends the request without
     * that parameter.
     */
    @GET("preparations/get_preparations_by_course")
    suspend fun getPreparation(
        @Query("course_id") courseId: String?
    ): BaseWrapper<List<PreparationFilterWrapper>>

    @GET("courses/manage_content")
    suspend fun getTeacherCourseDetails(
        @QueryMap query: Map<String, Any?>
    ): BaseWrapper<CourseDetailsWrapper>
}
