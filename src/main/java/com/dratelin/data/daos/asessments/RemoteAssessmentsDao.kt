/*
 * Retrofit declarations for the student's assessments, as suspend calls returning BaseWrapper
 * responses. @JvmSuppressWildcards keeps the Map parameter types free of Java wildcards, which
 * Retrofit's reflection needs. The list accepts query values of any type, while the details call
 * takes only strings. Both calls are marked with @IncludeChildId, and only the list call with
 * @Pagination.
 */
package com.dratelin.data.daos.asessments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.AssessmentResponse
import com.dratelin.data.models.assessments.AssessmentsDetails
import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.network.Pagination
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service for the student's assessments list and an assessment's details.
 */
@JvmSuppressWildcards
interface RemoteAssessmentsDao {

    @GET("assessments/get_student_assessments")
    @IncludeChildId
    @Pagination
    suspend fun getAssessmentsList(@QueryMap fields: Map<String, Any>):
        BaseWrapper<AssessmentResponse>

    @GET("assessments/get_assessment_details")
    @IncludeChildId
    suspend fun getAssessmentsDetails(@QueryMap fields: Map<String, String>):
        BaseWrapper<AssessmentsDetails>
}
