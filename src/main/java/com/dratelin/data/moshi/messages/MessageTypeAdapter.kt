/*
 * Moshi adapter methods for message type fields marked MessageType.
 */
package com.dratelin.data.moshi.messages

import com.dratelin.data.models.chat.MessageTypeEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads a chat message type sent as a number or a string ("1" to "4") into its [MessageTypeEnum];
 * any other value, null included, is UNKNOWN.
 */
class MessageTypeAdapter {

    /**
     * Compares each constant's type as text, e.g. "3" finds the constant whose type is 3. UNKNOWN
     * is skipped, so its own type never matches.
     */
    @FromJson
    @MessageType
    fun fromJson(value: String?): MessageTypeEnum =
        MessageTypeEnum.values().firstOrNull { it != MessageTypeEnum.UNKNOWN && it.type.toString() == value }
            ?: MessageTypeEnum.UNKNOWN

    /**
     * Writes the type back as text, and null for null.
     */
    @ToJson
    fun toJson(@MessageType value: MessageTypeEnum?): String? = value?.type?.toString()
}
