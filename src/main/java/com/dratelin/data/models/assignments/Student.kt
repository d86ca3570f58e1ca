/*
 * Holds one student from the assignment JSON and exposes it through Selectable, so selection code
 * can handle students. id defaults to the userId passed in the same call, and title is read from
 * fullName.
 */
package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Student(
    @Json(name = "lecture_id")
        val lectureId: String? = null,
    @Json(name = "full_name")
        val fullName: String? = null,
    @Json(name = "user_id")
        val userId: String? = null,
    @Json(name = "image_url")
        val imageUrl: String? = null,
    override val id: String? = userId,
    override var selected: Boolean = false
) : Parcelable, Selectable {

    override val title: String?
        get() = fullName
}
