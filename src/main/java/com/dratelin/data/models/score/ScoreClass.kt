/*
 * Lists score classes in ascending percent order; @Json maps each JSON string to a constant, and
 * the value fields add up to 100.
 */
package com.dratelin.data.models.score

import com.squareup.moshi.Json

enum class ScoreClass(val title: String, val value: Int, val percent: Int) {
    @Json(name = "Green")
    GREEN("Green", 55, 0),

    @Json(name = "Silver")
    SILVER("Silver", 20, 55),

    @Json(name = "Golden")
    GOLDEN("Golden", 10, 75),

    @Json(name = "Platinum")
    PLATINUM("Platinum", 10, 85),

    @Json(name = "Diamond")
    DIAMOND("Diamond", 5, 95),
}
