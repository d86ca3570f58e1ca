/*
 * Declares the paged survey listing, with an optional text argument that defaults to null.
 */
package com.dratelin.data.repositories.surveys

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey

interface SurveysRepository {

    suspend fun getListSurveys(
        pageNumber: Int,
        text: CharSequence? = null
    ): BaseWrapper<List<Survey>>
}
