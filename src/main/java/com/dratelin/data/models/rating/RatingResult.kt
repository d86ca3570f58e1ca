/*
 * Models a JSON object whose newRating, newAverage and newCount are each a nullable string that
 * defaults to null.
 */
package com.dratelin.data.models.rating

import com.squareup.moshi.Json

data class RatingResult(

    @Json(name = "newRating")
    val newRating: String? = null,

    @Json(name = "newAverage")
    val newAverage: String? = null,

    @Json(name = "newCount")
    val newCount: String? = null
)
