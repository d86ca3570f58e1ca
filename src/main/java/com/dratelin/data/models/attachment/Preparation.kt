package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/**
 * A lesson preparation an attachment can be added to.
 */
data class Preparation(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
