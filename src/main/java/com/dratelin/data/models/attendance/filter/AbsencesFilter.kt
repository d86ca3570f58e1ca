/*
 * A Parcelable filter option with an id, a title and a mutable selected flag. The Parcel
 * constructor must read the fields in the same order writeToParcel writes them: filterId, title,
 * then selected as an int.
 */
package com.dratelin.data.models.attendance.filter

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.filter.Filterable

data class AbsencesFilter(
    override val filterId: String? = null,
    override val title: String? = null,
    override var selected: Boolean = false
) : Filterable, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterId)
        parcel.writeString(title)
        // Stored as 1 or 0; the reading constructor treats any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AbsencesFilter> {
        override fun createFromParcel(parcel: Parcel): AbsencesFilter {
            return AbsencesFilter(parcel)
        }

        override fun newArray(size: Int): Array<AbsencesFilter?> {
            return arrayOfNulls(size)
        }
    }

}
