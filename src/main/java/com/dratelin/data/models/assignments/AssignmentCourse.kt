package com.dratelin.data.models.assignments

import android.os.Parcel
import android.os.Parcelable

import com.dratelin.data.models.filter.Filterable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The assignment course.
 *
 * @property filterId The course id.
 * @property title The course title.
 * @property selected Whether the course is selected; not serialized to JSON.
 *
 * @constructor Create [AssignmentCourse].
 */
@JsonClass(generateAdapter = true)
data class AssignmentCourse(
    @Json(name = "id")
    override val filterId: String? = null,

    @Json(name = "title")
    override val title: String? = null,

    @Transient
    override var selected: Boolean = false
) : Filterable {

    /**
     * Field order here must match the read order in createFromParcel: id, title, then selected as
     * an int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterId)
        parcel.writeString(title)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignmentCourse> {

            override fun createFromParcel(parcel: Parcel): AssignmentCourse {
                // Any nonzero int reads back as selected, matching the 1 or 0 written in
                // writeToParcel.
                return AssignmentCourse(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AssignmentCourse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
