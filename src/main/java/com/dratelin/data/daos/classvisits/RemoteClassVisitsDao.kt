/*
 * Declares the Retrofit endpoints for a supervisor's class visits. They list visits, teachers and
 * school assessments, fetch lecture timeslots for a date, and add a visit as a url-encoded form.
 */
package com.dratelin.data.daos.classvisits

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.models.classvisits.Timeslot
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RemoteClassVisitsDao {

    @GET("supervisors/class_visits")
    suspend fun classVisits(): BaseWrapper<List<ClassVisit>>

    @GET("supervisors/tsupv_teachers")
    suspend fun getTeachers(): BaseWrapper<List<Teacher>>

    /**
     * Each map entry is sent as one query parameter.
     */
    @GET("supervisors/get_lecture_timeslots_by_date")
    suspend fun getTimeslots(@QueryMap fields: Map<String, String>): BaseWrapper<List<Timeslot>>

    @GET("supervisors/tsupv_school_assessments")
    suspend fun getAssessments(): BaseWrapper<List<Assessment>>

    /**
     * A non-2xx reply makes this suspend call throw HttpException instead of returning a wrapper.
     */
    @FormUrlEncoded
    @POST("supervisors/add_class_visit")
    suspend fun addClassVisit(@FieldMap fields: Map<String, String>): NoContentBaseWrapper
}
