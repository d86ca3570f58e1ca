package com.dratelin.data.models.assessments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The assessments details.
 *
 * @property assessments Assessments.
 * @property hidePercentage If true hide percentage.
 * @property mark Mark including the pass mark: student mark / total mark. E.g. 4/10
 * @property percentage Percentage of the pass mark.
 * @property studentMark Student mark.
 *
 * @constructor Create [AssessmentsDetails]
 */
@JsonClass(generateAdapter = true)
data class AssessmentsDetails(
    @Json(name = "assessment")
    val assessments: List<Assessment>? = null,

    @Json(name = "hide_percentage")
    val hidePercentage: Boolean? = null,

    @Json(name = "mark")
    val mark: String? = null,

    @Json(name = "percentage")
    val percentage: Double? = null,

    @Json(name = "student_mark")
    val studentMark: Double? = null
) {

    companion object {
        private const val PASSING_MARK = 50.0
    }

    /**
     * A missing hide_percentage value is treated as showing the percentage.
     */
    fun isPercentageHidden() = hidePercentage ?: false

    /**
     * A missing student mark counts as 0.0 and so never passes; exactly 50.0 passes.
     */
    fun isStudentMarkGreaterThanFifty() = (studentMark ?: 0.0) >= PASSING_MARK

    /**
     * A missing percentage counts as 0.0; the threshold is inclusive, so 50.0 passes.
     */
    fun isPercentageGreaterThanFifty() = (percentage ?: 0.0) >= PASSING_MARK
}
