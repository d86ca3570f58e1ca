/*
 * Holds one e-portfolio post that Moshi decodes from the JSON keys named in the @Json annotations.
 * Every field is optional and defaults to null, except the view count, which defaults to 0.
 * @Parcelize lets Android components pass it along, and BaseObservable lets data binding observe
 * it. The date property is worked out again from modified on each read.
 */
package com.dratelin.data.models.eportfolio.details

import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.data.moshi.timeago.TimeAgo
import com.dratelin.data.moshi.toint.ToInt
import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EPortfolioDetails(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "brief") val brief: String? = null,
    @Json(name = "details") val details: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "user_role_id") val userRoleId: String? = null,
    @Json(name = "attachment_id") val attachmentId: String? = null,
    @TimeAgo @Json(name = "created") val created: String? = null,
    @Json(name = "modified") val modified: String? = null,
    @ToInt @Json(name = "total_views") val totalViews: Int = 0,
    @Json(name = "image_url")  val imageUrl: String? = null,
    @Json(name = "cover")  val cover: String? = null,
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "file_url") val attachmentUrl: String? = null,
    @Json(name = "course_id_info_id") val courseInfoId: String? = null,
    @Json(name = "type_id_info_id") val typeInfoId: String? = null,
    @Json(name = "sharing_status_info_id") val sharingInfoLevel: String? = null
) : BaseObservable(), Parcelable {


    val date: String?
        get() {
            // Parses modified with the yyyy-MM-dd pattern, then formats it back with the same
            // pattern. The getter returns null when modified is null or when toDate returns null.
            return modified?.toDate("yyyy-MM-dd")?.toString("yyyy-MM-dd")
        }

    override fun describeContents(): Int {
        TODO("not implemented")
    }
}
