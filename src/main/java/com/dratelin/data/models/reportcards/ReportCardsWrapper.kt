/*
 * Wraps the report_cards array for a generated Moshi adapter; an absent key gives an empty list.
 */
package com.dratelin.data.models.reportcards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCardsWrapper(

    @Json(name = "report_cards")
    val reportCards: List<ReportCard>? = listOf()
)
