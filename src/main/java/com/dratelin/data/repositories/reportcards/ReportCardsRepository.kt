/*
 * Declares report-card operations: listing cards, fetching one card's details, and downloading a
 * file as a raw OkHttp response body.
 */
package com.dratelin.data.repositories.reportcards

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCardsWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import okhttp3.ResponseBody

interface ReportCardsRepository {
    suspend fun getReportCardsList(): BaseWrapper<ReportCardsWrapper>
    /**
     * Both arguments default to null, so callers can pass either a URL or a report id.
     */
    suspend fun getReportCardDetails(url: String? = null, reportId: String? = null): BaseWrapper<ReportCardDetails>
    suspend fun downloadFile(url : String): ResponseBody
}
