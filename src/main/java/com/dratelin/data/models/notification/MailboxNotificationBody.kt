package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

/**
 * Represents the notification message details.
 *
 */
data class MailboxNotificationBody(
    @SerializedName("messageId")
    var messageId: String?=null,
    @SerializedName("title")
    var title: String?=null
)
