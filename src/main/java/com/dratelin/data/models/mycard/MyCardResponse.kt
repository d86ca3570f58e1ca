package com.dratelin.data.models.mycard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps the card under the key "DratelinCardsUsers"; a missing key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class MyCardResponse(
    @Json(name = "DratelinCardsUsers")
    val dratelinCardsUsers: DratelinCardsUsers? = null
)
