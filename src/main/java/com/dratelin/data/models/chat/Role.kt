/*
 * Holds a filterable role whose id and title come from JSON, plus a selected flag that stays out
 * of JSON but is carried through a Parcel.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.filter.Filterable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Role(
        @Json(name = "id")
        override val filterId: String? = null,
        @Json(name = "title")
        override val title: String? = null,
        @Transient
        override var selected: Boolean = false
) : Filterable {

    /**
     * Fields are written in the same order that createFromParcel reads them, and selected travels
     * as the int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterId)
        parcel.writeString(title)
        parcel.writeInt(if (selected) {
            1
        } else {
            0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}
