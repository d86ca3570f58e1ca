/*
 * A comment on an e-portfolio, holding server fields bound to JSON keys plus local-only state.
 * localId, isFailed and isLoading are @Transient, so JSON never fills them and parsing leaves
 * their defaults.
 */
package com.dratelin.data.models.eportfolio.details

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * created carries the TimeAgo qualifier, so its string goes through that qualified adapter instead
 * of the plain String one.
 */
@JsonClass(generateAdapter = true)
data class EPortfolioComment(
    @Transient
    val localId: String? = null,

    @Json(name = "post_content")
    val text: String? = null,

    @Json(name = "post_title")
    val title: String? = null,

    @Json(name = "creator_id")
    val creatorId: String? = null,

    @Json(name = "created")
    @TimeAgo
    val created: String? = null,

    @Json(name = "approved")
    val approved: String? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "post_user_photo")
    val imageUrl: String? = null,

    @Transient
    val isFailed: Boolean = false,

    @Transient
    val isLoading: Boolean = false
)
