/*
 * Builds the survey list request from the page number and optional text, and passes it to
 * RemoteSurveysDao.
 */
package com.dratelin.data.repositories.surveys

import com.dratelin.data.daos.surveys.RemoteSurveysDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey

class SurveysRepositoryImpl(
    private val remoteSurveysDao: RemoteSurveysDao
) : SurveysRepository {

    override suspend fun getListSurveys(pageNumber: Int, text: CharSequence?): BaseWrapper<List<Survey>> {
        // A null text is sent as an empty string, so both p and text keys are always present.
        val fields = mapOf(
            "p" to pageNumber,
            "text" to (text ?: "")
        )
        return remoteSurveysDao.getListSurveys(fields)
    }
}
