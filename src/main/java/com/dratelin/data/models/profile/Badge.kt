/*
 * Carries a badge's id, title and url, read from same-named JSON keys by Moshi.
 */
package com.dratelin.data.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code for the three properties.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Badge(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "url")
    val url: String? = null
) : Parcelable
