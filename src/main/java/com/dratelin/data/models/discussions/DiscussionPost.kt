/*
 * Holds one discussion post decoded from JSON with Moshi. It adds an observable deleting flag for
 * data binding and Parcelable support for passing the post between Android components.
 */
package com.dratelin.data.models.discussions

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.dratelin.data.moshi.timeago.TimeAgo
import com.dratelin.data.moshi.toint.ToInt
import com.dratelin.data.moshi.trim.Trim
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscussionPost(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "creator_id")
    val creatorId: String? = null,
    @Json(name = "post_content")
    @Trim
    val postContent: String? = null,
    @Json(name = "post_user_photo")
    val postUserPhoto: String? = null,
    @Json(name = "comments_count")
    @ToInt
    val commentsCount: Int = 0,
    @Json(name = "created")
    @TimeAgo
    val created: String? = null,
    @Json(name = "approved")
    val approved: Boolean = false
) : BaseObservable(), Parcelable {

    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.deleting)
        }
}
