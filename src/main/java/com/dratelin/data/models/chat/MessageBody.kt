/*
 * Holds one chat message's payload, read from JSON by Moshi and passed between Android components
 * as a Parcelable. Derived properties split the url into a file name and an extension, and
 * classify that extension into a media type. The parcel constructor and writeToParcel must keep
 * the same field order, because a Parcel is read back by position.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.moshi.duration.Duration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageBody constructor(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "thread_id")
    val threadId: String? = null,
    @Json(name = "message_id")
    val messageId: String? = null,
    @Json(name = "from_id")
    val fromId: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "sent_date")
    val sentDate: String? = null,
    @Transient
    val text: String? = null,
    @Json(name = "duration")
    @Duration
    var duration: String? = null
) : Parcelable {

    /**
     * Returns the text after the last dot, so "files/photo.jpg" gives "jpg"; with no dot,
     * lastIndexOf gives -1, so the whole url comes back.
     */
    val fileExtension: String?
        get() = url?.substring(url.lastIndexOf('.') + 1)

    /**
     * Returns the text after the last slash, so "files/photo.jpg" gives "photo.jpg"; a url with no
     * slash is returned whole.
     */
    val fileName: String?
        get() = url?.substring(url.lastIndexOf('/') + 1)

    val mediaType: MessageMediaType
        get() {
            val extension = fileExtension
            // The first constant in declaration order whose pattern matches wins; a null extension
            // is tested as the text "null".
            return MessageMediaType.values().firstOrNull {
                it.pattern?.matches(extension.toString()) == true
            } ?: if (extension != null) {
                MessageMediaType.OTHERS
            } else {
                MessageMediaType.UNKNOWN
            }
        }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading flag tells whether the type value follows
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(threadId)
        parcel.writeString(messageId)
        parcel.writeString(fromId)
        // A nullable Int has no direct parcel write, so a 1 or 0 presence flag comes first,
        // matching the flag check in the parcel constructor.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(source)
        parcel.writeString(sentDate)
        parcel.writeString(text)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds the object through a static CREATOR field, which this companion's name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<MessageBody> {
        override fun createFromParcel(parcel: Parcel): MessageBody {
            return MessageBody(parcel)
        }

        override fun newArray(size: Int): Array<MessageBody?> {
            return arrayOfNulls(size)
        }
    }
}
