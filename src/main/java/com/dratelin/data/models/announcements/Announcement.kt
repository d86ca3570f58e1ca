/*
 * Holds one announcement as five optional JSON strings (id, details, end, start, title), each
 * defaulting to null, and can be written into Android parcels.
 */
package com.dratelin.data.models.announcements

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Announcement(

    @param:Json(name = "id")
    val id: String? = null,

    @param:Json(name = "details")
    val details: String? = null,

    @param:Json(name = "end")
    val end: String? = null,

    @param:Json(name = "start")
    val start: String? = null,

    @param:Json(name = "title")
    val title: String? = null
) : Parcelable
