package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

/**
 * Represent the attachment notification body.
 *
 */
data class AttachmentNotificationBody(
    @SerializedName("attachment_id")
    val attachmentId: String? = null,
    @SerializedName("title")
    val title: String? = null
)
