/*
 * Groups a user's profile sections into seven optional lists whose elements may also be null, each
 * read from its JSON key, and can be passed as a Parcelable. ePortfolio comes from the key spelled
 * e-protoflio, so input must use that exact spelling.
 */
package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Profile(
    @Json(name = "badges")
    val badges: List<Badge?>? = null,
    @Json(name = "e-protoflio")
    val ePortfolio: List<EPortfolio?>? = null,
    @Json(name = "educations")
    val educations: List<Education?>? = null,
    @Json(name = "interests")
    val interests: List<Interest?>? = null,
    @Json(name = "languages")
    val languages: List<Language?>? = null,
    @Json(name = "skills")
    val skills: List<Skill?>? = null,
    @Json(name = "work_experience")
    val workExperience: List<WorkExperience?>? = null
) : Parcelable
