/*
 * Holds a recipient read from JSON by id, school id and full name, plus a checked flag that has no
 * Json name and defaults to false. Parcelable is written by hand, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.dratelin.data.models.mailbox

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientByRole(
    @Json(name = "id")
    val id: String,
    @Json(name = "school_id")
    val schoolId: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    var checked: Boolean = false
) : Parcelable {

    /**
     * Writes id, schoolId, fullName, then checked as 1 or 0, because Parcel stores the flag as an
     * Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(schoolId)
        parcel.writeString(fullName)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipientByRole> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. Any nonzero Int gives
         * checked = true.
         */
        override fun createFromParcel(parcel: Parcel): RecipientByRole {
            return RecipientByRole(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RecipientByRole?> {
            return arrayOfNulls(size)
        }
    }
}
