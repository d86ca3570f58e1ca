/*
 * Holds an id, an interest and a description as optional strings, read from JSON through @Json
 * keys and able to be written to and read from an Android Parcel
 */
package com.dratelin.data.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Interest(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "interest")
    val interest: String? = null,
    @Json(name = "description")
    val description: String? = null
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel, which take id, interest and
     * description in that order
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(interest)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Interest> {
        override fun createFromParcel(parcel: Parcel): Interest {
            return Interest(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Interest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interest> = Creator()
    }
}
