/*
 * Holds one support ticket comment read by Moshi, with created passed through the TimeAgo
 * qualifier. Extending BaseObservable lets it take part in data binding.
 */
package com.dratelin.data.models.support

import androidx.databinding.BaseObservable
import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * A comment of a support ticket. One added here is shown at once, flagged while it is being sent
 * ([isLoading]) and when sending failed ([isError]).
 */
data class CommentWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "body") val postContent: String? = null,
    @TimeAgo @Json(name = "created") val createdAt: String? = null,
    @Json(name = "full_name") val createdBy: String? = null,
    @Json(name = "image_url") val avatar: String? = null,
    @Json(name = "attachments") val commentAttachment: List<String>? = null,
    @Transient val isError: Boolean = false,
    @Transient val isLoading: Boolean = false
) : BaseObservable() {
    /**
     * These getters expose the fields under the names a comment row binds to, while the JSON keys
     * differ.
     */
    val created: String?
        get() = createdAt

    val fullName: String?
        get() = createdBy

    val postUserPhoto: String?
        get() = avatar

    /**
     * isError and isLoading are Transient, so Moshi skips them and they start false. Only a copy
     * made on the device sets them.
     */
    val isFailed: Boolean
        get() = isError
}
