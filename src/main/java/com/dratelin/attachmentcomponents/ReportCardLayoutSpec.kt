/*
 * Chooses where a report card's PDF comes from and passes that URL to PdfViewerLayout. The PDF
 * type builds a download URL around the report id, and DYNAMIC_REPORT uses the download URL from
 * the details. Any other type, including null, throws IllegalAccessException while the layout is
 * built.
 */
package com.dratelin.attachmentcomponents

import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import kotlin.jvm.JvmStatic

@LayoutSpec
object ReportCardLayoutSpec {

    @OnCreateLayout
    @JvmStatic
    fun onCreateLayout(
            componentContext: ComponentContext,
            @Prop type: ReportCardType?,
            @Prop reportCardDetails: ReportCardDetails?,
            @Prop id: String?
    ): Component {
        return when (type) {
            ReportCardType.PDF -> {
                // The id goes straight into the rid query parameter; a null id becomes the text
                // "null" through string templating.
                PdfViewerLayout.create(componentContext)
                        .url(
                                "https://api.school-portal.example/v2//ReportCards/student_download_pdf_from_mobile/?rid=${id}&access_token=ACCESS_TOKEN_PLACEHOLDER"
                        )
                        .build()
            }
            ReportCardType.DYNAMIC_REPORT -> {
                // With null details the URL is null, and the viewer's fullscreen button then
                // ignores taps.
                PdfViewerLayout.create(componentContext)
                        .url(reportCardDetails?.downloadUrl)
                        .build()
            }
            else -> throw IllegalAccessException(
                    "The type should be one of ${ReportCardType::class.java.name} types"
            )
        }
    }

}
