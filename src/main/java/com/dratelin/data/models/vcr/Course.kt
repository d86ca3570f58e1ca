package com.dratelin.data.models.vcr

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A course a virtual classroom belongs to.
 */
@Parcelize
data class Course(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
) : Parcelable
