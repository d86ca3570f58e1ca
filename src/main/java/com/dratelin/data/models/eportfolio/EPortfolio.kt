/*
 * Holds one e-portfolio entry decoded from JSON by Moshi, with each property mapped from a
 * snake_case key. It extends BaseObservable so data binding can observe it, and it implements
 * Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel read and write the fields positionally, so both must list them in the
 * same order. The date property derives a display string from modified.
 */
package com.dratelin.data.models.eportfolio

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.moshi.timeago.TimeAgo
import com.dratelin.data.moshi.toint.ToInt
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.Json

data class EPortfolio(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "brief")
    val brief: String? = null,

    @Json(name = "details")
    val details: String? = null,

    @Json(name = "user_id")
    val userId: String? = null,

    @Json(name = "user_role_id")
    val userRoleId: String? = null,

    @Json(name = "attachment_id")
    val attachmentId: String? = null,

    @TimeAgo
    @Json(name = "created")
    val created: String? = null,

    @Json(name = "modified")
    val modified: String? = null,

    @ToInt
    @Json(name = "total_views")
    val totalViews: Int = 0,

    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "cover")
    val cover: String? = null,

    @Json(name = "avatar")
    val avatar: String? = null,

    @Json(name = "file_url")
    val attachmentUrl: String? = null,

    @Json(name = "content_type")
    val contentType: String? = null,

    @Json(name = "course_id")
    val courseId: String? = null,

    @Json(name = "type_id")
    val typeId: String? = null,

    @Json(name = "sharing_status")
    val sharingLevel: String? = null,

    @Json(name = "course_id_info_id")
    val courseInfoId: String? = null,

    @Json(name = "type_id_info_id")
    val typeInfoId: String? = null,

    @Json(name = "sharing_status_info_id")
    val sharingInfoLevel: String? = null,

    var backgroundColor: BackgroundColor? = null

) : BaseObservable(), Parcelable {

    /**
     * Passes modified through toDate and toString with the same yyyy-MM-dd pattern, so the result
     * keeps only that form. It is null when modified is null or when toDate returns null.
     */
    val date: String?
        get() {
            return modified
                ?.toDate("yyyy-MM-dd")
                ?.toString("yyyy-MM-dd")
        }

    override fun describeContents(): Int {
        TODO("not implemented")
    }

    /**
     * Writes the fields in declaration order, since Parcel keeps no field names. Adding a property
     * means writing it here and reading it at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(brief)
        parcel.writeString(details)
        parcel.writeString(userId)
        parcel.writeString(userRoleId)
        parcel.writeString(attachmentId)
        parcel.writeString(created)
        parcel.writeString(modified)
        // totalViews is the one Int, so the reader must call readInt at this exact slot.
        parcel.writeInt(totalViews)
        parcel.writeString(imageUrl)
        parcel.writeString(cover)
        parcel.writeString(avatar)
        parcel.writeString(attachmentUrl)
        parcel.writeString(contentType)
        parcel.writeString(courseId)
        parcel.writeString(typeId)
        parcel.writeString(sharingLevel)
        parcel.writeString(courseInfoId)
        parcel.writeString(typeInfoId)
        parcel.writeString(sharingInfoLevel)
        // The nullable enum is written as a 1/0 presence flag, then its constant name only when
        // the flag is 1.
        if (backgroundColor != null) {
            parcel.writeInt(1)
            parcel.writeString(backgroundColor?.name)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<EPortfolio> {
        override fun createFromParcel(parcel: Parcel): EPortfolio {
            return EPortfolio(
                id = parcel.readString(),
                title = parcel.readString(),
                brief = parcel.readString(),
                details = parcel.readString(),
                userId = parcel.readString(),
                userRoleId = parcel.readString(),
                attachmentId = parcel.readString(),
                created = parcel.readString(),
                modified = parcel.readString(),
                totalViews = parcel.readInt(),
                imageUrl = parcel.readString(),
                cover = parcel.readString(),
                avatar = parcel.readString(),
                attachmentUrl = parcel.readString(),
                contentType = parcel.readString(),
                courseId = parcel.readString(),
                typeId = parcel.readString(),
                sharingLevel = parcel.readString(),
                courseInfoId = parcel.readString(),
                typeInfoId = parcel.readString(),
                sharingInfoLevel = parcel.readString(),
                backgroundColor = if (parcel.readInt() == 0) {
                    null
                } else {
                    // A nonzero flag means a name follows, and valueOf maps that name back to its
                    // enum constant.
                    BackgroundColor.valueOf(parcel.readString()!!)
                }
            )
        }

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<EPortfolio?> {
            return arrayOfNulls(size)
        }
    }

}
