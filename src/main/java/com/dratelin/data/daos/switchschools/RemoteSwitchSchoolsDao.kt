/*
 * getSchools lists the schools to choose from, and changeSchool posts one id and returns a
 * SchoolToken inside a BaseWrapper.
 */
package com.dratelin.data.daos.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.switchschools.SchoolToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for the schools a user may switch between.
 */
interface RemoteSwitchSchoolsDao {

    @GET("schools/get_schools")
    suspend fun getSchools(): BaseWrapper<List<School>>

    @FormUrlEncoded
    @POST("schools/change_school")
    suspend fun changeSchool(@Field("school_id") schoolId: String?): BaseWrapper<SchoolToken>
}
