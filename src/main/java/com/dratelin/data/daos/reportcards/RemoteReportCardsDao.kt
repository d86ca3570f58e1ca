/*
 * Lists the report cards, fetches one card's details from a URL the caller supplies, and streams a
 * file from a URL.
 */
package com.dratelin.data.daos.reportcards

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCardsWrapper
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import com.dratelin.data.network.IncludeChildId
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service for report cards. A card's details come from the path its type names
 * (ReportCardType.url), so that path is passed as the URL.
 */
interface RemoteReportCardsDao {

    @GET("ReportCards/get_report_cards")
    @IncludeChildId
    suspend fun getReportCards(): BaseWrapper<ReportCardsWrapper>

    @GET
    @IncludeChildId
    suspend fun getReportCardDetails(@Url url: String?, @Query("rid") reportId: String?):
        BaseWrapper<ReportCardDetails>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
