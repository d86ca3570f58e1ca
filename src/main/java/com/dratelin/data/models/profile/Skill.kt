/*
 * Holds one skill record that Moshi reads from JSON and that can be passed between Android
 * components as a Parcelable; each property is a nullable String that defaults to null.
 */
package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Skill(
    @Json(name = "created")
    val created: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "modified")
    val modified: String? = null,
    @Json(name = "skill")
    val skill: String? = null,
    @Json(name = "skill_level")
    val skillLevel: String? = null,
    @Json(name = "skills_category_id")
    val skillsCategoryId: String? = null,
    @Json(name = "user_id")
    val userId: String? = null
) : Parcelable
