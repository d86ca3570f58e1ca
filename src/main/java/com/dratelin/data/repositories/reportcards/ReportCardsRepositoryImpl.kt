/*
 * Forwards each report-card call straight to the remote report-cards DAO with no caching, mapping
 * or error handling, so DAO results and exceptions reach callers unchanged.
 */
package com.dratelin.data.repositories.reportcards

import com.dratelin.data.daos.reportcards.RemoteReportCardsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCardsWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import okhttp3.ResponseBody

internal class ReportCardsRepositoryImpl(
    private val remoteReportCardsDao: RemoteReportCardsDao
) : ReportCardsRepository {

    override suspend fun getReportCardsList(): BaseWrapper<ReportCardsWrapper> {
        return remoteReportCardsDao.getReportCards()
    }

    override suspend fun getReportCardDetails(
        url: String?,
        reportId: String?
    ): BaseWrapper<ReportCardDetails> {
        // Both values pass through even when null; nothing here checks that at least one is set.
        return remoteReportCardsDao.getReportCardDetails(url, reportId)
    }

    override suspend fun downloadFile(url: String): ResponseBody {
        // The caller owns the returned body and must read and close it, as OkHttp requires for any
        // response body.
        return remoteReportCardsDao.downloadFile(url)
    }
}
