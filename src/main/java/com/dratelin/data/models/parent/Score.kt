/*
 * Holds the score details nested in ParentChildWrapper, read by Moshi from snake_case keys.
 * Defaults are null, except classIndex 0 and userRatio 0.0.
 */
package com.dratelin.data.models.parent

import com.squareup.moshi.Json

data class Score(
    @Json(name = "class_color")
    val classColor: String? = null,
    @Json(name = "class_index")
    val classIndex: Int? = 0,
    @Json(name = "class_title")
    val classTitle: String? = null,
    @Json(name = "current_card_color")
    val currentCardColor: String? = null,
    @Json(name = "current_card_title")
    val currentCardTitle: String? = null,
    @Json(name = "user_ratio")
    val userRatio: Double? = 0.0,
    @Json(name = "user_score")
    val userScore: String? = null
)
