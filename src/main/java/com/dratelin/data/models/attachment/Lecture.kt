/*
 * Describes one lecture entry inside AttachmentData, usable as a Selectable list item and as a
 * Parcelable; selected is @Transient, so Moshi skips it in JSON and it starts as false.
 */
package com.dratelin.data.models.attachment

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Lecture(
    @Json(name = "id")
    override val id: String? = null,
    @Json(name = "title")
    override val title: String? = null,
    @Transient
    override var selected: Boolean = false
) : Selectable, Parcelable
