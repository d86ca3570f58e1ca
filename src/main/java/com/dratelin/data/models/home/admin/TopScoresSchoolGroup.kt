/*
 * Holds one school-group top-score entry read from JSON, with the same fields as TopScoresSchool
 * except level; every property defaults to null.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * TopScoresSchoolGroupJsonAdapter builds instances of this class by calling its constructor
 * through reflection.
 */
@JsonClass(generateAdapter = true)
data class TopScoresSchoolGroup(
            @Json(name = "user_id") val userId: String? = null,
            @Json(name = "username") val userName: String? = null,
            @Json(name = "avatar") val avatar: String? = null,
            @Json(name = "school_id") val schoolId: String? = null,
            @Json(name = "full_name") val fullName: String? = null,
            @Json(name = "school_name") val schoolName: String? = null,
            @Json(name = "score") val score: Int? = null) {

}
