/*
 * Holds one optional is_block_me flag read from JSON and moves it through Android parcels.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Block(

    @Json(name = "is_block_me")
    val isBlockMe: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A presence int comes first so that null survives: null gives 0, false gives 1 then 0, and
     * true gives 1 then 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isBlockMe != null) 1 else 0)
        isBlockMe?.let {
            dest.writeInt(if (it) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Block> {

        /**
         * Reads in the same order as writeToParcel, and reads the second int only when the
         * presence int is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): Block {
            return Block(
                isBlockMe = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Block?>? {
            return arrayOfNulls(size)
        }
    }
}
