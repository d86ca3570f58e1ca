/*
 * A selectable lecture parsed from JSON, where only id and title come from the payload and
 * selected is UI state that defaults to false.
 */
package com.dratelin.data.models.discussions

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
) : Parcelable, Selectable
