/*
 * Wraps a response's comments array. Because the list is non-nullable, the comments key is
 * required.
 */
package com.dratelin.data.models.discussions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscussionCommentsWrapper(
    @Json(name = "comments")
    val comments: List<DiscussionComment>
)
