package com.dratelin.data.models.assignments

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A section (lecture) an assignment is published to.
 */
@Parcelize
data class Lecture(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Transient override var selected: Boolean = false
) : Selectable
