/*
 * Holds a notification's title and ticket id, which Gson reads from the keys "title" and
 * "ticketId".
 */
package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

class TicketNotificationBody(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("ticketId")
    val id: String? = null

)
