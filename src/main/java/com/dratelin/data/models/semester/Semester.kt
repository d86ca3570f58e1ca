/*
 * Holds a year id and semester id, read from the JSON keys year_id and semester_id, and passes
 * them between Android components as a Parcelable.
 */
package com.dratelin.data.models.semester

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Semester(
    @Json(name = "year_id")
    val yearId: String? = null,
    @Json(name = "semester_id")
    val semesterId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, since a Parcel stores
        // values without names.
        parcel.writeString(yearId)
        parcel.writeString(semesterId)
    }

    class Creator : Parcelable.Creator<Semester> {
        override fun createFromParcel(`in`: Parcel): Semester {
            return Semester(
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<Semester?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Semester> = Creator()
    }
}
