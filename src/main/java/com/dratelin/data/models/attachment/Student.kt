package com.dratelin.data.models.attachment

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A student an attachment can be shared with.
 */
@Parcelize
data class Student(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Transient override var selected: Boolean = false
) : Selectable
