/*
 * Holds the single, non-null preparation nested in JSON under the PreparationsStudentsView key.
 */
package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklyPlanPreparationWrapper(

        @Json(name = "PreparationsStudentsView")
        val preparation: WeeklyPlanPreparation

)
