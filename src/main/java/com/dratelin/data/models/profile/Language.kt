/*
 * Holds one language entry of a profile as six optional strings, each read from the JSON key of
 * the same name (user_id feeds userId), and can be passed between Android components as a
 * Parcelable.
 */
package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Language(
    @Json(name = "created")
    val created: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "language")
    val language: String? = null,
    @Json(name = "modified")
    val modified: String? = null,
    @Json(name = "proficiency")
    val proficiency: String? = null,
    @Json(name = "user_id")
    val userId: String? = null
) : Parcelable
