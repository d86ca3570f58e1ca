/*
 * Holds four optional JSON fields, success, thread_id, creator_id and new, and moves them through
 * Android parcels.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GroupWrapper(

    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "thread_id")
    val threadId: String? = null,

    @Json(name = "creator_id")
    val creatorId: String? = null,

    @Json(name = "new")
    val new: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is written as a presence int, followed by its value only when it is not null,
     * and the two strings go between the Booleans. Example: success true and new null give 1, 1,
     * threadId, creatorId, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (success != null) {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(threadId)
        dest.writeString(creatorId)
        if (new != null) {
            dest.writeInt(1)
            dest.writeInt(if (new) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupWrapper> {
        override fun createFromParcel(parcel: Parcel): GroupWrapper {
            // Arguments are evaluated in the order written, which matches writeToParcel, so
            // changing the order on either side would misread every later field.
            return GroupWrapper(
                success = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                threadId = parcel.readString(),
                creatorId = parcel.readString(),
                new = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<GroupWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
