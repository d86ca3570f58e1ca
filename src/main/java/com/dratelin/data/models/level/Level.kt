/*
 * Parcelable Moshi model holding one optional title under the JSON key "title", null by default.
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
data class Level(
    @Json(name = "title") val title: String? = null
) : Parcelable
