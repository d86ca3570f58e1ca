/*
 * Parcelable Moshi model wrapping one optional Level under the JSON key "levels", null by default.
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
data class LevelTitle(
    @Json(name = "levels") val levels: Level? = null
) : Parcelable
