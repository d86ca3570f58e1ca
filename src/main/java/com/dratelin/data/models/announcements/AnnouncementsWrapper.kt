/*
 * Holds an optional list of AnnouncementWrapper entries read from the JSON key "announcements",
 * defaulting to null.
 */
package com.dratelin.data.models.announcements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementsWrapper(

    @param:Json(name = "announcements")
    val announcements: List<AnnouncementWrapper>? = null
)
