/*
 * Wraps an optional Message, read from the JSON key Message, and writes it to and from Android
 * parcels.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatDetailsWrapper(
    @Json(name = "Message")
    val message: Message? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A presence int of 1 or 0 comes first, then the Message's own parcel data, and
     * createFromParcel must read them in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (message != null) {
            dest.writeInt(1)
            message.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatDetailsWrapper> {

        override fun createFromParcel(parcel: Parcel): ChatDetailsWrapper {
            return ChatDetailsWrapper(
                message = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This branch runs only when the flag is nonzero, so a null message takes up
                    // one int and nothing else.
                    Message.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ChatDetailsWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
