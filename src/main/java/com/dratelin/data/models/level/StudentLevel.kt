/*
 * Parcelable Moshi model of seven nullable String fields mapped to snake_case JSON keys such as
 * "student_id"; each defaults to null, so an empty JSON object gives an instance with all fields
 * null.
 */
package com.dratelin.data.models.level

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class StudentLevel(
    @Json(name = "id") val id: String? = null,
    @Json(name = "student_id") val studentId: String? = null,
    @Json(name = "year_id") val yearId: String? = null,
    @Json(name = "level_id") val levelId: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "modified") val modified: String? = null
) : Parcelable
