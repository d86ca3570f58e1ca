/*
 * Maps the report card type codes to a drawable icon and an optional URL path, with UNKNOWN as the
 * fallback.
 */
package com.dratelin.data.models.reportcards

import com.dratelin.data.R
import com.dratelin.data.moshi.enums.Json

enum class ReportCardType(
    val icon: Int,
    val url: String? = null
) {
    /**
     * Both codes "0" and "2" map to PDF.
     */
    @Json(name = "0", alternatives = ["2"])
    PDF(R.drawable.ic_pdf, "ReportCards/student_download_pdf_from_mobile"),

    @Json(name = "1")
    DYNAMIC_REPORT(R.drawable.ic_website, "users/student_report_details"),

    /**
     * UNKNOWN has no URL, so url stays null.
     */
    UNKNOWN(R.drawable.ic_pdf)
}
