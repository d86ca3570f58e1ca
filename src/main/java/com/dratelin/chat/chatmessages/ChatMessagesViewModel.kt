/*
 * Backs a chat thread screen. It keeps an in-memory, newest-first list of messages that the UI
 * reads by position, and fills it from paged REST fetches and from live socket events. onCreate
 * copies the thread, group flag and creator from the fragment arguments and starts the socket
 * listener, so it must run before paging, block checks or uploads. Outgoing text goes only over
 * the socket. Attachments are inserted locally as uploading placeholders, sent as multipart
 * requests, and cleared when the server echoes the user's own media message. Block state is read
 * and toggled through the blocked-users repository and mirrored into LiveData and Prefs.
 */
package com.dratelin.chat.chatmessages

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import com.dratelin.chat.R
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.getFormalUserName
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Block
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.MessageBody
import com.dratelin.data.models.chat.MessageMediaType
import com.dratelin.data.models.chat.MessageTypeEnum
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.moshi.chattime.ChatTimeAdapter
import com.dratelin.data.moshi.duration.DurationAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.socket.MessagesSocket
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.util.UUID

class ChatMessagesViewModel(
    application: Application,
    private val chatMessagesFragmentArgs: ChatMessagesFragmentArgs,
    private val chatBlockedUsersRepository: ChatBlockedUsersRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val messageAdapter: JsonAdapter<Message>,
    private val messagesSocket: MessagesSocket
) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Id of the thread's creator. The block check and the block toggle force-unwrap it, so they
     * need onCreate to have set it.
     */
    private var creatorId: String? = null

    var isGroup: Boolean? = null

    private var isUploading = false

    var threadId: String? = null

    /**
     * Paging cursor sent to the list endpoint. "0" asks for the first page, each response replaces
     * it, and null stops further fetches.
     */
    private var pageState: String? = "0"

    /**
     * Index 0 is the newest message. Live and locally created messages are inserted at the front,
     * while fetched pages are appended at the end.
     */
    private var messages: MutableList<Message> = mutableListOf()

    /**
     * Sender ids from every page fetched so far. It is never cleared, so each profile lookup asks
     * for all of them again.
     */
    private val userIDsSet: MutableSet<String> = mutableSetOf()

    /**
     * Receives isBlockMe from the block check, or false when that check fails.
     */
    var userBlockMeStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Emits Unit each time a live message is inserted at index 0.
     */
    private val _newMessageLiveData = MutableLiveData<Unit>()

    val newMessageLiveData: LiveData<Unit> = _newMessageLiveData

    /**
     * Resets the cursor, so the first fetch after creation starts at page "0".
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        pageState = "0"
        threadId = chatMessagesFragmentArgs.threadId
        isGroup = chatMessagesFragmentArgs.isGroup
        creatorId = chatMessagesFragmentArgs.creatorID
        startListenToMessages()
    }

    private fun startListenToMessages() {
        // List changes from this callback are posted to the main looper, matching the paging code,
        // which switches to Main before touching the list.
        messagesSocket.onMessageReceived { message ->
            if (message?.threadId != threadId) return@onMessageReceived

            // Own media message arrived while uploading: pending uploads are done
            if (
                isUploading &&
                message?.fromId == prefs.userId &&
                message?.type == MessageTypeEnum.MEDIA
            ) {
                // Every placeholder still marked uploading is cleared, not just one matching this
                // echo. The echoed message itself is never inserted, so the local placeholder
                // stays in its place.
                isUploading = false
                Handler(Looper.getMainLooper()).post {
                    messages.filter { it.uploading }.forEach { it.uploading = false }
                }
                return@onMessageReceived
            }

            message?.let {
                // Membership events are skipped and never appear in the list.
                if (it.type == MessageTypeEnum.REMOVED || it.type == MessageTypeEnum.ADDED) {
                    return@let
                }

                Handler(Looper.getMainLooper()).post {
                    messages.add(0, it)
                    // The observer is told only that something was added at index 0, not which
                    // message it was.
                    _newMessageLiveData.postValue(Unit)
                }
            }
        }
    }

    /**
     * Each call fetches one page on the IO dispatcher and emits Loading(true), then the Success or
     * Error resource, then Loading(false).
     */
    fun getListMessages(): LiveData<Resource<*>> {
        return liveData(context = Dispatchers.IO) {
            // Once the server has returned no cursor, the LiveData finishes without emitting
            // anything.
            if (pageState == null) return@liveData

            emit(Resource.Loading(true))

            val resource = try {
                val response = chatServiceRepository.getListMessages(
                    threadId = threadId!!,
                    pageState = pageState!!
                )
                Resource.Success(response)
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            val resourceData = resource.element<MessagesWrapper>()
            // Whatever cursor the response carries replaces the old one, so a null cursor ends
            // paging.
            pageState = resourceData?.pageState

            val result = resourceData?.result ?: mutableListOf()
            result.forEach {
                it.fromId?.let { userId -> userIDsSet.add(userId) }
                // Copies the group flag onto each message. It needs onCreate to have set isGroup.
                it.group = isGroup!!

                // Every fetched message is reported as seen over the socket, whether or not it has
                // a body.
                messagesSocket.updateSeen(
                    messageId = it.messageId,
                    threadId = threadId
                )
            }

            // Profile pictures are filled in before the messages join the list, so rows bound
            // after the switch to Main already have them.
            handleUsersProfilePictures(result)
            withContext(Dispatchers.Main) {
                // Messages without a body are dropped here. Their senders were still collected and
                // the messages were still marked seen.
                messages.addAll(result.filter {
                    it.body != null
                })
            }

            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Makes one batch lookup for all known senders. Each message gets the matching user's
     * photoFileName, or null when that user is missing from the response.
     */
    private suspend fun handleUsersProfilePictures(allMessages: List<Message>) {

        val getUserResponse = chatRepository.getUsersBasicDetails(userIDsSet.toList())

        val usersList = getUserResponse.data

        allMessages.forEach {
            if (userIDsSet.contains(it.fromId)) {
                val senderProfilePicture =
                    usersList?.find { user -> user.userId == it.fromId }?.photoFileName
                it.senderPicture = senderProfilePicture
            }
        }
    }

    fun getMessage(position: Int): Message {
        return messages[position]
    }

    fun getMessageCount(): Int {
        return messages.size
    }

    /**
     * Uses the same three-step emission as paging. A failed response whose message equals one of
     * the three listed texts still counts as success, and userBlockMeStatus is then set from its
     * data.
     */
    fun checkBlockedUser(): LiveData<Resource<*>> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = chatBlockedUsersRepository.checkBlockedUser(creatorId!!)

            if (response.success == true) {
                Resource.Success(response)
            } else if (
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        if (resource.isSuccess()) {
            val blockData = resource.element<BaseWrapper<Block>>()?.data
            userBlockMeStatus.postValue(blockData?.isBlockMe)
        } else {
            userBlockMeStatus.postValue(false)
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * prefs.isBlocked ends true only if the call succeeded and the reply's message contains the
     * R.string.message_chat_check_blocked_status text. Every other outcome writes false.
     */
    fun toggleUserBlockStatus(): LiveData<Resource<*>> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = chatBlockedUsersRepository.toggleUserBlockStatus(creatorId!!)

            if (response.success == true) {
                Resource.Success(response)
            } else if (
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        val wrapper = resource.element<BaseWrapper<*>>()
        prefs.isBlocked = resource.isSuccess() && wrapper?.message?.contains(
            application.applicationContext.resources.getString(R.string.message_chat_check_blocked_status)
        ) == true
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Falls back to the creator stored in Prefs, and throws if neither is set.
     */
    fun getCreatorID(): String {
        return creatorId ?: prefs.creatorId!!
    }

    fun isSender(fromId: String?): Boolean {
        return prefs.userId == fromId
    }

    fun isBlockedUser(): Boolean {
        return prefs.isBlocked
    }

    /**
     * Returns the value read back from Prefs after writing false.
     */
    fun resetIsBlocked(): Boolean {
        prefs.isBlocked = false
        return prefs.isBlocked
    }

    /**
     * Empty text is ignored. The message is not added to the list here; it appears only if the
     * socket delivers it back to the listener.
     */
    fun addNewMessage(messageText: String) {
        if (messageText.isNotEmpty()) {
            val message = createMessage(
                type = MessageTypeEnum.TEXT,
                body = MessageBody(text = messageText)
            )
            // Replaces the serialized body object under "message" with the plain text before
            // sending.
            val jsonObject = JSONObject(messageAdapter.toJson(message)).apply {
                remove("message")
                put("message", messageText)
            }
            messagesSocket.sendMessage(jsonObject)
        }
    }

    /**
     * Flags every message still marked uploading with the error, not only the most recent one.
     */
    fun removeBrokenAttachment(errorMessage: String) {
        messages
            .filter { it.uploading }
            .forEach {
                it.error = true
                it.errorMessage = errorMessage
            }
    }

    fun removeMessage(position: Int) {
        messages.removeAt(position)
    }

    /**
     * position must index the failed placeholder in the current list. Resetting error and setting
     * uploading again lets the socket echo or removeBrokenAttachment settle it.
     */
    fun retryUpload(position: Int): LiveData<Resource<*>> = liveData {
        isUploading = true

        emit(Resource.Loading(true))

        val messageToRetry = messages[position]
        messageToRetry.error = false
        messageToRetry.uploading = true

        // The placeholder's url holds the local absolute path that uploadAttachment stored, so the
        // file is read again from disk.
        val file = File(messageToRetry.body?.url ?: "")
        val isAudioMessage = messageToRetry.body?.mediaType == MessageMediaType.AUDIO
        if (isAudioMessage) {
            messageToRetry.duration =
                DurationAdapter().fromJson(getDuration(file).toString())
        }

        val resource = executeUploadAttachmentResource(file, isAudioMessage)
        emit(resource)

        emit(Resource.Loading(false))
    }

    /**
     * Runs on the liveData builder's default main dispatcher. It inserts an uploading placeholder
     * at the front before sending, so the UI can show it during the request, and sets isUploading
     * so the socket echo can clear it.
     */
    fun uploadAttachment(
        file: File
    ): LiveData<Resource<*>> = liveData {

        isUploading = true

        emit(Resource.Loading(true))

        val message = createMessage(
            type = MessageTypeEnum.MEDIA,
            body = MessageBody(url = file.absolutePath)
        )

        val isAudioMessage = message.body?.mediaType == MessageMediaType.AUDIO
        if (isAudioMessage) {
            message.duration =
                DurationAdapter().fromJson(getDuration(file).toString())
        }
        messages.add(0, message)

        val resource = executeUploadAttachmentResource(file, isAudioMessage)
        emit(resource)

        emit(Resource.Loading(false))
    }

    /**
     * Builds the multipart parts user_id, thread_id, files and source, plus duration for audio
     * only; listOfNotNull drops the absent duration part. Returns Success(Unit), or an Error built
     * from any thrown exception.
     */
    private suspend fun executeUploadAttachmentResource(
        file: File,
        isAudioMessage: Boolean
    ): Resource<*> {
        val userIdRequestBody = MultipartBody.Part.createFormData(
            "user_id",
            prefs.userId ?: ""
        )
        val threadIdRequestBody = MultipartBody.Part.createFormData(
            "thread_id",
            threadId ?: ""
        )
        // Looks up the MIME type from the file extension. An unknown extension gives no media type
        // for the file part.
        val attachmentType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        val attachmentRequestBody = RequestBody.create((attachmentType ?: "").toMediaTypeOrNull(), file)
        val fileRequestBody = MultipartBody.Part.createFormData(
            "files",
            file.name,
            attachmentRequestBody
        )
        val sourceRequestBody = MultipartBody.Part.createFormData(
            "source",
            "me"
        )
        val durationRequestBody = if (isAudioMessage) MultipartBody.Part.createFormData(
            "duration",
            getDuration(file).toString()
        ) else null
        return try {

            val requestBody = listOfNotNull(
                userIdRequestBody,
                threadIdRequestBody,
                fileRequestBody,
                sourceRequestBody,
                durationRequestBody
            )

            chatServiceRepository.uploadAttachment(requestBody)
            Resource.Success(Unit)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
    }

    /**
     * Builds an outgoing message from the current user with a fresh random UUID, the current time,
     * and the user's name and picture from Prefs.
     */
    private fun createMessage(type: MessageTypeEnum, body: MessageBody): Message {

        val message = Message(
            threadId = threadId,
            messageId = UUID.randomUUID().toString(),
            fromId = prefs.userId,
            body = body,
            sentDate = ChatTimeAdapter().fromJson(System.currentTimeMillis().toString()),
            type = type,
            senderPicture = prefs.userProfilePicture,
            senderName = prefs.userFullName.getFormalUserName()
        )

        // Text and media messages both start marked uploading, but only media placeholders are put
        // into the list.
        message.uploading = true
        return message
    }

    /**
     * Starts paging over from the first page. userIDsSet and the socket listener are left as they
     * are.
     */
    fun reset() {
        messages.clear()
        pageState = "0"
    }
}
