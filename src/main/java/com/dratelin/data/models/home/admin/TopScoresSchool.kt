/*
 * Holds one school top-score entry read from JSON; every property is nullable and defaults to null
 * when its key is missing.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Read and written by the generated TopScoresSchoolJsonAdapter, whose reflective constructor
 * lookup depends on this parameter list.
 */
@JsonClass(generateAdapter = true)
data class TopScoresSchool(
        @Json(name = "user_id") val userId: String? = null,
        @Json(name = "username") val userName: String? = null,
        @Json(name = "avatar") val avatar: String? = null,
        @Json(name = "school_id") val schoolId: String? = null,
        @Json(name = "full_name") val fullName: String? = null,
        @Json(name = "school_name") val schoolName: String? = null,
        @Json(name = "score") val score: Int? = null,
        @Json(name = "level") val level: String? = null) {

}
