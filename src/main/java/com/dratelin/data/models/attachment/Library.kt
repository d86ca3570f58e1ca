package com.dratelin.data.models.attachment

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A library an attachment can be shared to.
 */
@Parcelize
data class Library(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Transient override var selected: Boolean = false
) : Selectable
