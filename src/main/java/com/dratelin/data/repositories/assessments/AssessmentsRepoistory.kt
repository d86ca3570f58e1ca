package com.dratelin.data.repositories.assessments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.AssessmentResponse
import com.dratelin.data.models.assessments.AssessmentsDetails

/**
 * Contract for assessments; note pageNumber comes before text here, unlike the announcements
 * repository.
 */
interface AssessmentsRepoistory {

    /**
     * Method that used to get assessments list.
     *
     * @param pageNumber the page number.
     * @param text the search text.
     */
    suspend fun getAssessmentsList(
        pageNumber: Int,
        text: CharSequence? = null
    ): BaseWrapper<AssessmentResponse>

    /**
     * Returns a non-null details payload type, unlike the nullable announcement details.
     */
    suspend fun getAssessmentDetails(assessmentId: String): BaseWrapper<AssessmentsDetails>
}
