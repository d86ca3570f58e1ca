/*
 * Lets Moshi unwrap a JSON object's post field into an EPortfolioDetails.
 */
package com.dratelin.data.models.eportfolio.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EPortfolioDetailsWraper(
    @Json(name = "post")
    val eportfolio : EPortfolioDetails? = null
)
