/*
 * Holds the required, non-null list read from a JSON object's "comments" key.
 */
package com.dratelin.data.models.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentCommentsWrapper(

    @Json(name = "comments") val comments: List<AttachmentComment>
)
