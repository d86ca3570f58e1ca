package com.dratelin.data.moshi.messagebody

import com.dratelin.data.models.chat.MessageBody
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.io.IOException

/**
 * MessageBodyAdapter
 * Responsible to convert the MessageBody of the message list
 *
 * @property moshi
 */
class MessageBodyAdapter(@Suppress("UnusedPrivateMember") private val moshi: Moshi) {
    /**
     * Message adapter
     */
    private val messageAdapter: JsonAdapter<MessageBody> by lazy {
        // Lazy so the Moshi instance is only asked for an adapter on first use, after it has been
        // fully built.
        moshi.adapter(MessageBody::class.java)
    }

    /**
     * To Json
     *
     * @param value the message body
     * @return the message body as JSON
     */
    @ToJson
    fun toJson(
        @MessageBodyConverter
        value: MessageBody?
    ): String? {
        // The body is written as a JSON string rather than as a nested object.
        return messageAdapter.toJson(value)
    }

    /**
     * From Json
     *
     * @param informationOrJSON a JSON object, or plain text that becomes the information
     * @return the message body
     */
    @Throws(IOException::class)
    @FromJson
    @MessageBodyConverter
    fun fromJson(informationOrJSON: String?): MessageBody? {
        // Only strings beginning with "{" are parsed as JSON; any other text, including null,
        // becomes a body holding just that information.
        return if (informationOrJSON != null && informationOrJSON.startsWith("{")) {
            messageAdapter.fromJson(informationOrJSON)
        } else {
            MessageBody(text = informationOrJSON)
        }
    }
}
