/*
 * Follows the same two steps as the role and school switches: list the semesters, then post the
 * choice and receive a wrapper whose SemesterWrapper payload is typed nullable.
 */
package com.dratelin.data.daos.switchsemester

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.models.switchsemester.SemesterWrapper
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for the semesters and the token of a chosen semester.
 */
interface RemoteSwitchSemestersDao {

    @GET("semesters/get_semesters")
    suspend fun getSemesters(): BaseWrapper<List<Semester>>

    @FormUrlEncoded
    @POST("semesters/generate_semester_token")
    suspend fun generateSemesterToken(@FieldMap map: Map<String, String?>):
        BaseWrapper<SemesterWrapper?>
}
