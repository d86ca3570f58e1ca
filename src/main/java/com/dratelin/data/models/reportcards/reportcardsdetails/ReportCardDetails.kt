package com.dratelin.data.models.reportcards.reportcardsdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An object that contains report card details
 * @param downloadUrl The report card url
 * @param footer The report card footer
 * @param header The report card header
 * @param reportTitle The report card title
 */
@JsonClass(generateAdapter = true)
data class ReportCardDetails(

    @Json(name = "report_card_url")
    val downloadUrl: String? = null,

    @Json(name = "footer")
    val footer: String? = null,

    @Json(name = "header")
    val header: String? = null,

    @Json(name = "report_title")
    val reportTitle: String? = null
)
