/*
 * Wraps one EPortfolio under the JSON key Eportfolio, using a Moshi-generated adapter.
 */
package com.dratelin.data.models.eportfolio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EPortfolioWraper(

    @Json(name = "Eportfolio")
    val eportfolio: EPortfolio? = null

)
