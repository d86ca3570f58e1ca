/*
 * Carries counts of users online now, split by role and read from JSON with numeric-string keys,
 * and can be passed between Android components as a Parcelable. totalCount adds up the eight
 * counts. writeToParcel and createFromParcel must keep the same field order, because a Parcel
 * reads values back by position.
 */
package com.dratelin.data.models.socket

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.moshi.toStringNumber.ToStringNumber
import com.squareup.moshi.Json

data class OnlineNow(
        @Json(name = "2") val administrators: Int = 0,
        @Json(name = "3") val parents: Int = 0,
        @Json(name = "4") val teachers: Int = 0,
        @Json(name = "6") val students: Int = 0,
        @Json(name = "8") val managers: Int = 0,
        @Json(name = "9") val advisers: Int = 0,
        @Json(name = "11") val supervisors: Int = 0,
        @Json(name = "13") val kaganCoaches: Int = 0
) : Parcelable {
    @ToStringNumber
    fun totalCount(): Int {
        return kaganCoaches + supervisors + advisers + managers + students + teachers + parents + administrators
    }

    /**
     * Writes the fields in constructor order, so any added or reordered field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(administrators)
        parcel.writeInt(parents)
        parcel.writeInt(teachers)
        parcel.writeInt(students)
        parcel.writeInt(managers)
        parcel.writeInt(advisers)
        parcel.writeInt(supervisors)
        parcel.writeInt(kaganCoaches)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlineNow> {
        override fun createFromParcel(parcel: Parcel): OnlineNow {
            // The arguments are positional, so each readInt fills the next constructor parameter
            // in the order they were written.
            return OnlineNow(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<OnlineNow?> {
            return arrayOfNulls(size)
        }
    }
}
