/*
 * Holds one chat thread participant that Moshi builds from JSON and Android passes between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, with an int presence flag placed before each of the nullable status, lastMessage
 * and group values. The selected flag is excluded from JSON but still travels through the parcel.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreadUser(
    @Json(name = "status") val status: UserStatus? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "thread_id") val threadId: String? = null,
    @Json(name = "unread") val unread: String? = null,
    @Json(name = "last_message") var lastMessage: Message? = null,
    @Json(name = "photo_filename") val photoFilename: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "group") val group: Boolean? = null,
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Transient override var selected: Boolean = false
) : Selectable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // status is written as a 1/0 presence flag followed by the enum constant's name, which
        // createFromParcel turns back into a value with valueOf.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userId)
        parcel.writeString(threadId)
        parcel.writeString(unread)
        // lastMessage is a var, so the null check above does not smart-cast it, and !! is needed
        // here.
        if (lastMessage != null) {
            parcel.writeInt(1)
            lastMessage!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(photoFilename)
        parcel.writeString(fullName)
        parcel.writeString(username)
        // A Boolean? takes two ints: true writes 1 then 1, false writes 1 then 0, and null writes
        // a single 0.
        if (group != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (group) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(title)
        // selected is always written, even though JSON never carries it.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreadUser> {
            override fun createFromParcel(parcel: Parcel): ThreadUser {
                // The arguments are read positionally in exactly the order writeToParcel wrote
                // them, and they line up with the constructor's parameter order. Reordering either
                // side without changing the other shifts every later field.
                return ThreadUser(
                    if (parcel.readInt() != 0)
                        UserStatus.valueOf(parcel.readString()!!)
                    else
                        null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0)
                        Message.CREATOR.createFromParcel(parcel)
                    else
                        null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ThreadUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
