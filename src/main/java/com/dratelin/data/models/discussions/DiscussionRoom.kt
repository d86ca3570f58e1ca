/*
 * Holds one discussion room decoded from JSON with Moshi. Like a post, it has an observable
 * deleting flag so bound views can react while the room is being removed, and it can be parcelled.
 */
package com.dratelin.data.models.discussions

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiscussionRoom(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "teacher_image")
    val teacherImage: String? = null,
    @Json(name = "teacher_name")
    val teacherName: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "creator_id")
    val creatorId: String? = null,
    @Json(name = "created")
    @TimeAgo
    val created: String? = null,
    @Json(name = "instruction")
    val instruction: String? = null,
    @Json(name = "comments_counts")
    val commentsCounts: String? = null,
    @Json(name = "closed")
    val closed: Boolean = false,
    @Json(name = "hide_comments")
    val hideComments: Boolean = false
) : BaseObservable(), Parcelable {

    /**
     * Because this flag lives outside the constructor, it is never parcelled or compared by
     * equals. Any copy or unparcelled room starts with it false.
     */
    @Transient
    @get:Bindable
    var deleting: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.deleting)
        }
}
