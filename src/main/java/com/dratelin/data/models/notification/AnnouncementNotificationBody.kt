package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

/**
 * Represent the body of announcement notification.
 *
 */
data class AnnouncementNotificationBody(
    @SerializedName("announcementId")
    val announcementId: String? = null,
    @SerializedName("title")
    val title: String? = null
)
