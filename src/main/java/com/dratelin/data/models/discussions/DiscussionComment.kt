/*
 * Models one discussion comment read from JSON, passable between Android components as a
 * Parcelable and observable for data binding. Fields marked @Transient hold client-only state, and
 * deleting notifies bound views whenever it changes.
 */
package com.dratelin.data.models.discussions

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

import com.dratelin.data.moshi.timeago.TimeAgo
import com.dratelin.data.moshi.trim.Trim
import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Only primary-constructor properties are parcelled and used by equals and hashCode, so deleting,
 * which is declared in the body, is neither.
 */
@Parcelize
data class DiscussionComment(
    @Transient
    val localId: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "creator_id")
    val creatorId: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "post_content")
    @Trim
    val postContent: String? = null,
    @Json(name = "post_user_photo")
    val postUserPhoto: String? = null,
    @Json(name = "created")
    @TimeAgo
    val created: String? = null,
    @Transient
    val isFailed: Boolean = false,
    @Transient
    val isLoading: Boolean = false,
    @Json(name = "approved")
    val approved: Boolean = false
) : BaseObservable(), Parcelable {

    @get:Bindable
    @Transient
    var deleting: Boolean = false
        set(value) {
            field = value
            // Firing BR.deleting after the field is stored makes bound views read the new value.
            // Without this call they would not refresh.
            notifyPropertyChanged(BR.deleting)
        }
}
