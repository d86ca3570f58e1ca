/*
 * One paged GET of surveys. The map's Any values go out as query strings through toString, and
 * @JvmSuppressWildcards keeps the parameter as Map<String, Object> for Retrofit.
 */
package com.dratelin.data.daos.surveys

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey
import com.dratelin.data.network.Pagination
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service for the surveys list.
 */
@JvmSuppressWildcards
interface RemoteSurveysDao {

    @GET("surveys/get_surveys_list")
    @Pagination
    suspend fun getListSurveys(@QueryMap fields: Map<String, Any>): BaseWrapper<List<Survey>>
}
