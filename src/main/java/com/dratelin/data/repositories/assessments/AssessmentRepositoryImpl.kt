/*
 * Implements the assessments repository by packing each call's arguments into a field map and
 * passing it to the remote assessments DAO, with no state of its own.
 */
package com.dratelin.data.repositories.assessments

import com.dratelin.data.daos.asessments.RemoteAssessmentsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.AssessmentResponse
import com.dratelin.data.models.assessments.AssessmentsDetails

internal class AssessmentRepositoryImpl(
    private val remoteAssessmentsDao: RemoteAssessmentsDao
) : AssessmentsRepoistory {

    override suspend fun getAssessmentsList(
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<AssessmentResponse> {
        // Unlike the announcements list, the search term goes under the key "text", and a null
        // text becomes an empty string.
        return remoteAssessmentsDao.getAssessmentsList(
            fields = mapOf(
                "p" to pageNumber,
                "text" to (text ?: "")
            )
        )
    }

    override suspend fun getAssessmentDetails(assessmentId: String):
        BaseWrapper<AssessmentsDetails> {
        return remoteAssessmentsDao.getAssessmentsDetails(
            fields = mapOf(
                "assessment_id" to assessmentId,
            )
        )
    }
}
