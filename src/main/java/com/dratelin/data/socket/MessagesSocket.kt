/*
 * Bridges the chat socket's "messages" channel to app models and back. Incoming payloads are
 * parsed into a Message, with a body shape that depends on the numeric type. The sender's name and
 * picture are then looked up on a background coroutine before the caller's callback receives the
 * message. Outgoing messages and seen receipts are emitted as JSON objects.
 */
package com.dratelin.data.socket

import com.dratelin.data.getFormalUserName
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.MessageBody
import com.dratelin.data.models.chat.MessageTypeEnum
import com.dratelin.data.moshi.chattime.ChatTimeAdapter
import com.dratelin.data.moshi.duration.DurationAdapter
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.socket.client.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class MessagesSocket @Inject constructor(
    private val socket: Socket,
    private val prefs: Prefs,
    private val chatRepository: ChatRepository,
    moshi: Moshi,
) {

    /**
     * Built once per instance and reused to parse media bodies in getMessageBody.
     */
    private val messageBodyJsonAdapter: JsonAdapter<MessageBody> = moshi.adapter(MessageBody::class.java)

    fun sendMessage(message: JSONObject) {
        socket.emit("messages", message)
    }

    fun onMessageReceived(callback: (Message) -> Unit) {
        // Each call registers another listener. The callback runs on an IO-dispatcher thread, not
        // the caller's thread.
        socket.on("messages") {
            val jsonObject = JSONObject(it[0].toString())
            val type = jsonObject.optString("type")
            // A missing or non-numeric type gives null, which leaves typeEnum null and makes the
            // body plain text.
            val typeIntOrNull = type.toIntOrNull()
            val typeEnum = MessageTypeEnum.values().firstOrNull { messageTypeEnum ->
                typeIntOrNull != null && messageTypeEnum.type == typeIntOrNull
            }

            val messageBody = getMessageBody(typeIntOrNull, jsonObject)
            // optLong returns 0 when from_id is absent, so fromId becomes "0" rather than null.
            val message = Message(
                threadId = jsonObject.optString("thread_id"),
                messageId = jsonObject.optString("message_id"),
                fromId = jsonObject.optLong("from_id").toString(),
                body = messageBody,
                sentDate = ChatTimeAdapter().fromJson(jsonObject.optString("sent_date")),
                type = typeEnum
            )

            message.duration = DurationAdapter().fromJson(messageBody?.duration)

            GlobalScope.launch(Dispatchers.IO) {
                val result = try {
                    getUserNameAndProfilePicture(message)
                    Resource.Success(Unit)
                } catch (e: Exception) {
                    Resource.Error(getRequestException(e))
                }
                // Lookup failures are caught above, so the callback still fires, but without the
                // sender name and picture.
                callback(message)
            }
        }
    }

    /**
     * Asks the repository for the sender only and copies name and photo from the entry whose id
     * matches. With a null message the id list is empty and nothing is written.
     */
    suspend fun getUserNameAndProfilePicture(message: Message?) {
        val usersResult = this@MessagesSocket.chatRepository.getUsersBasicDetails(
            listOfNotNull(
                message?.fromId
            )
        )
        val user = usersResult
            .data
            ?.firstOrNull {
                it.userId == message?.fromId
            }

        message?.senderName = user?.fullName.getFormalUserName()
        message?.senderPicture = user?.photoFileName
    }

    fun getMessageBody(
        typeIntOrNull: Int?,
        jsonObject: JSONObject
    ): MessageBody? {
        // A media payload carries its JSON body either as a string in "message" or as the
        // top-level object itself. Any other type wraps the raw message text.
        return if (typeIntOrNull == MessageTypeEnum.MEDIA.type) {
            val message = jsonObject.optString("message")
            if (message.isNotEmpty()) {
                messageBodyJsonAdapter.fromJson(jsonObject.optString("message"))
            } else messageBodyJsonAdapter.fromJson(jsonObject.toString())
        } else MessageBody(
            text = jsonObject.optString("message")
        )
    }

    /**
     * Marks a message as seen for the user id stored in prefs. A null id leaves that key out of
     * the payload.
     */
    fun updateSeen(messageId: String?, threadId: String?) {
        val jsonObject = JSONObject().apply {
            put("message_id", messageId)
            put("source", "me")
            put("thread_id", threadId)
            put("user_id", prefs.userId)
        }
        socket.emit("update-seen", jsonObject)
    }
}
