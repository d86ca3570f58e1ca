/*
 * Wraps an optional UserStatus so that it can be read from JSON and passed in a Parcel.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
        @Json(name = "status")
        val status: UserStatus? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 marks whether a name follows, which lets createFromParcel rebuild null
        // without reading a string.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(
                    if (parcel.readInt() != 0) {
                        // valueOf throws if the stored name matches no UserStatus constant.
                        UserStatus.valueOf(parcel.readString()!!)
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
