/*
 * Holds one support entry as the server sends it. Every field is a nullable string except the
 * attachments list. Moshi builds it from JSON through the generated adapter, and Parcelable lets
 * it pass between Android components. The parcel layout is fixed by the order of writes in
 * writeToParcel, and the CREATOR must read the values back in that same order. getStatusColor
 * turns the raw status id into a color resource for display.
 */
package com.dratelin.data.models.support

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportWrapper(
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "comments_count")
    val commentsCount: String? = null,
    @Json(name = "creator_id")
    val creatorId: String? = null,
    @Json(name = "creator_name")
    val creatorName: String? = null,
    @Json(name = "priority_title")
    val priorityTitle: String? = null,
    @Json(name = "status_id")
    val statusId: String? = null,
    @Json(name = "status_title")
    val statusTitle: String? = null,
    @Json(name = "ticket_created_date")
    val ticketCreatedDate: String? = null,
    @Json(name = "ticket_id")
    val ticketId: String? = null,
    @Json(name = "team_title")
    val teamTitle: String? = null,
    @Json(name = "module_title")
    val moduleTitle: String? = null,
    @Json(name = "problem_link")
    val problemLink: String? = null,
    @Json(name = "school_name")
    val schoolName: String? = null,
    @Json(name = "ticket_title")
    val ticketTitle: String? = null,
    @Json(name = "type_title")
    val typeTitle: String? = null,
    @Json(name = "attachments")
    val attachments: List<String>? = listOf()

) : Parcelable {

    /**
     * Picks a color resource from the raw status id string. Ids 3, 6 and 7 share one color. Id 4,
     * any other string such as "5", and a null id all fall through to the else branch and get the
     * same color as 4.
     */
    fun getStatusColor(): Int {
        return when (statusId) {
            "1" -> R.color.label_support_fragment_open_color
            "2" -> R.color.label_support_fragment_in_progress_color
            "3" -> R.color.label_support_fragment_pending_client_reply_color
            "4" -> R.color.label_support_fragment_closed_color
            "6" -> R.color.label_support_fragment_pending_client_reply_color
            "7" -> R.color.label_support_fragment_pending_client_reply_color
            else -> R.color.label_support_fragment_closed_color
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportWrapper> {
            override fun createFromParcel(parcel: Parcel): SupportWrapper {
                // The arguments are positional, so the sixteen reads must follow the exact order
                // of writeToParcel; swapping two lines would silently store one field's value in
                // another. createStringArrayList yields null when a null list was written, so
                // attachments can come back null even though its declared default is an empty
                // list.
                return SupportWrapper(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<SupportWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each write here has a matching read in CREATOR at the same position, so a new property must
     * be added at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(body)
        parcel.writeString(commentsCount)
        parcel.writeString(creatorId)
        parcel.writeString(creatorName)
        parcel.writeString(priorityTitle)
        parcel.writeString(statusId)
        parcel.writeString(statusTitle)
        parcel.writeString(ticketCreatedDate)
        parcel.writeString(ticketId)
        parcel.writeString(teamTitle)
        parcel.writeString(moduleTitle)
        parcel.writeString(problemLink)
        parcel.writeString(schoolName)
        parcel.writeString(ticketTitle)
        parcel.writeString(typeTitle)
        parcel.writeStringList(attachments)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
