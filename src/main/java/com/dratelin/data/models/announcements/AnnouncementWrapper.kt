package com.dratelin.data.models.announcements

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The JSON nests each announcement under a capitalised "Announcement" key, which this wrapper
 * unwraps.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AnnouncementWrapper(

    @param:Json(name = "Announcement")
    val announcement: Announcement? = null
) : Parcelable
