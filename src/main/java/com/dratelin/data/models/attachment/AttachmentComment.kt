/*
 * Model of one attachment comment: seven nullable strings map to JSON keys, while localId,
 * isFailed and isLoading stay out of JSON and keep their defaults when read.
 */
package com.dratelin.data.models.attachment

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so reading can build it with any subset of keys present.
 */
@JsonClass(generateAdapter = true)
data class AttachmentComment(

    @Transient
    val localId: String? = null,

    @Json(name = "text") val text: String? = null,

    @Json(name = "title") val title: String? = null,

    @TimeAgo
    @Json(name = "created") val created: String? = null,

    @Json(name = "approved") val approved: String? = null,

    @Json(name = "user_id") val userId: String? = null,

    @Json(name = "full_name") val fullName: String? = null,

    @Json(name = "image_url") val imageUrl: String? = null,

    @Transient
    val isFailed: Boolean = false,

    @Transient
    val isLoading: Boolean = false
)
