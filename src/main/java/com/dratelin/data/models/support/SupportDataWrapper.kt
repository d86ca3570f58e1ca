package com.dratelin.data.models.support

import com.squareup.moshi.Json

/**
 * One entry of the ticket types, modules, priorities or statuses.
 */
data class SupportDataWrapper(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
