package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/**
 * The sharing level the school sets for new attachments.
 */
data class SharingStatus(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
