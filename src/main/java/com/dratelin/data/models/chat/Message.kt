/*
 * Holds one chat message as decoded from JSON, together with view state that data binding
 * observes. The constructor properties carry the wire fields plus the sender's picture and name.
 * The properties declared in the class body hold playback, upload and error state, and most of
 * their setters call notifyPropertyChanged with their BR id so that bound views refresh. Only the
 * constructor properties take part in the data class's equals, hashCode and copy, and only they
 * travel through the Parcelable methods, which must write and read them in the same order.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.data.BR
import com.dratelin.data.R
import com.dratelin.data.moshi.chattime.ChatTime
import com.dratelin.data.moshi.duration.Duration
import com.dratelin.data.moshi.messagebody.MessageBodyConverter
import com.dratelin.data.moshi.messages.MessageType
import com.squareup.moshi.Json

data class Message(

    @Json(name = "thread_id")
    val threadId: String? = null,

    @Json(name = "message_id")
    val messageId: String? = null,

    @Json(name = "from_id")
    val fromId: String? = null,

    @MessageBodyConverter
    @Json(name = "message")
    var body: MessageBody? = null,

    @Json(name = "not_seen")
    val notSeen: String? = null,

    @ChatTime
    @Json(name = "sent_date")
    val sentDate: String? = null,

    @Json(name = "to_id")
    val toId: List<String>? = null,

    @MessageType
    @Json(name = "type")
    val type: MessageTypeEnum? = null,

    @Json(name = "last_message_seen")
    val lastMessageSeen: Boolean? = null,

    @Transient
    var senderPicture: String? = null,

    @Transient
        var senderName: String? = null

) : BaseObservable(), Parcelable {

    @Transient
    @get:Bindable
    var currentTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentTime)
        }

    @Json(name = "duration")
    @Duration
    var duration: String? = null
        get() {
            // Falls back to the body's duration when no top-level duration was set, so a message
            // whose JSON has a duration only inside its body still reports one.
            if (field == null) {
                return if (body != null) {
                    body!!.duration
                } else null
            }
            return field
        }

    @get:Bindable
    var error: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    @get:Bindable
    var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    @get:Bindable
    var group: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.group)
        }

    @Transient
    var isPlaying = false

    @Transient
    @get:Bindable
    var maxProgress: Int = 0
        set(value) {

            field = value
            notifyPropertyChanged(BR.maxProgress)
        }

    @Transient
    @get:Bindable
    var playingProgress: Int = 0
        set(value) {

            field = value
            notifyPropertyChanged(BR.playingProgress)
        }

    @Transient
    @get:Bindable
    var showProgress: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showProgress)
        }

    @get:Bindable
    var uploading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.uploading)
        }

    @Transient
    @get:Bindable
    var icon: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }

    /**
     * Starts every message with the play icon; the setter's notification reaches no one yet, since
     * no callbacks can be registered during construction.
     */
    init {
        icon = R.drawable.ic_play
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(threadId)
        parcel.writeString(messageId)
        parcel.writeString(fromId)
        // Each nullable value is preceded by a presence int, 1 or 0, which createFromParcel reads
        // back before deciding whether a value follows.
        body?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(notSeen)
        parcel.writeString(sentDate)
        parcel.writeStringList(toId)
        type?.let {
            parcel.writeInt(1)
            // Stored by constant name, so the valueOf call in createFromParcel throws if that name
            // no longer matches a constant.
            parcel.writeString(it.name)
        } ?: run { parcel.writeInt(0) }
        // Example: false is written as 1 then 0, while null is written as a single 0.
        lastMessageSeen?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(senderPicture)
        parcel.writeString(senderName)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        /**
         * Arguments follow the exact write order of writeToParcel; the playback, error, upload and
         * icon state is not restored and starts again from its initial values.
         */
        override fun createFromParcel(parcel: Parcel): Message = Message(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                MessageBody.CREATOR.createFromParcel(parcel)
            } else null,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) {
                MessageTypeEnum.valueOf(parcel.readString()!!)
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null,
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }
}
