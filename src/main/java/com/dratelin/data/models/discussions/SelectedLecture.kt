/*
 * Holds one lecture's id and title so a selection list can mark it as chosen, and lets it travel
 * in an Android Parcel. The selected flag is left out of JSON but written to the parcel, so it
 * survives parceling but not a JSON round trip.
 */
package com.dratelin.data.models.discussions

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedLecture(

    @Json(name = "id")
    override val id: String? = null,

    @Json(name = "title")
    override val title: String? = null,

    @Transient
    override var selected: Boolean = false

) : Selectable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectedLecture> {
        override fun createFromParcel(parcel: Parcel): SelectedLecture {
            return SelectedLecture(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectedLecture?> {
            return arrayOfNulls(size)
        }
    }
}
