/*
 * Loads one attachment's details and its paged comments through AttachmentRepository, and exposes
 * them to a screen as LiveData of Resource states. Comments live in one in-memory list that the
 * adapter reads by position. The list is changed only on the main thread, and
 * notifyCommentsAdapterLiveData signals when it changes. Comments the user adds are shown at once
 * with a local id, then sent, and their row is marked as loading, failed or done. The attachment
 * file is downloaded with Ion, saved through Storage as "<id>.<extension>", and a broadcast
 * announces it.
 */
package com.dratelin.attachment

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.toString
import com.dratelin.storage.Storage
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.future.ResponseFuture
import java.io.InputStream
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttachmentDetailsViewModel(
    application: Application,
    val attachmentId: String?,
    val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository,
    val storage: Storage,
    private val imageBackground: BackgroundColor
) : BaseAndroidViewModel(application) {

    /**
     * Next comments page to request. It starts at 1 and advances only after a successful load, so
     * a failed page is asked for again.
     */
    private var pageNumber = 1
    var attachment: Attachment? = null

    private val _notifyCommentsAdapterLiveData = MutableLiveData<Unit>()
    var notifyCommentsAdapterLiveData: LiveData<Unit> = _notifyCommentsAdapterLiveData

    private val _notifyViewLiveData = MutableLiveData<Attachment?>()
    var notifyViewLiveData: LiveData<Attachment?> = _notifyViewLiveData

    /**
     * Newest local comments sit at index 0, and each loaded server page is appended after them.
     */
    private var comments: MutableList<AttachmentComment> = mutableListOf()

    /**
     * Set by getDetails and used to build the "<id>.<extension>" file name for storage, lookup and
     * the broadcast.
     */
    private var fileExtension: String? = null

    private var downloadFuture: ResponseFuture<InputStream>? = null

    private var streamingFileUri: Uri? = null

    fun getBackgroundImage(): Int = imageBackground.resId

    fun getAttachmentDetails(): Attachment? = attachment

    /**
     * Emits Loading(true), then the result, then Loading(false). A failed wrapper still counts as
     * Success when its message is one of the listed fixed messages, so an empty result is not
     * shown as an error.
     */
    fun getDetails(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {

        emit(Resource.Loading(true))

        val resource: Resource<*> = try {
            val wrapper = attachmentRepository.getAttachmentDetails(attachmentId)
            if (wrapper.success == true || "No Results" == wrapper.message
                || "Not found" == wrapper.message
                || "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f" == wrapper.message
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        wrapper.message,
                        wrapper.code
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // The attachment, extension and background are stored before the result is emitted, so an
        // observer reacting to it can already read getAttachmentDetails.
        attachment = resource.element<BaseWrapper<Attachment>>()?.data
        fileExtension = getFileExtension(attachment?.attachmentUrl)
        attachment?.backgroundColor = imageBackground
        emit(resource)

        emit(Resource.Loading(false))
    }

    /**
     * Tries streamingFileUri first, then the stored "<id>.<extension>" file, and falls back to
     * Uri.EMPTY so the result is never null.
     */
    fun getFileUri(): Uri {
        return streamingFileUri ?: storage.getFileUri("${attachment?.id}.$fileExtension") ?: Uri.EMPTY
    }

    fun isFileDownloaded(): Boolean {
        val isFileTemp = streamingFileUri == Uri.EMPTY
        return !isFileTemp && storage.checkIfExist("${attachment?.id}.$fileExtension")
    }

    /**
     * Follows the same Loading, result, Loading order and the same success rule as getDetails, but
     * for the current pageNumber.
     */
    fun getComments(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {

        emit(Resource.Loading(true))

        val resource: Resource<*> = try {
            val wrapper = attachmentRepository.getAttachmentComments(attachmentId, pageNumber)
            if (wrapper.success == true || "No Results" == wrapper.message
                || "Not found" == wrapper.message
                || "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f" == wrapper.message
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        wrapper.message,
                        wrapper.code
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // Loaded comments are appended on the main thread before the result is emitted, so the
        // adapter sees them when it reacts.
        resource.element<BaseWrapper<AttachmentCommentsWrapper>>()?.data?.comments?.let {
            withContext(Dispatchers.Main) { comments.addAll(it) }
        }
        emit(resource)
        emit(Resource.Loading(false))
        // This runs after both emissions. A failed page leaves the number unchanged.
        if (resource is Resource.Success<*>) pageNumber++
    }

    fun getCommentCount(): Int {
        return comments.size
    }

    /**
     * The position must be below getCommentCount.
     */
    fun getComment(position: Int): AttachmentComment {
        return comments[position]
    }

    fun addComment(comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The timestamp id identifies this row later, even after other comments shift its
            // position.
            val localId = System.currentTimeMillis().toString()
            // Takes the first user from the first emission of the local user flow. When there is
            // none, the author fields stay null.
            val user = userRepository.getLocalUser().first()?.first()

            val attachmentComment = AttachmentComment(
                localId = localId,
                title = comment,
                text = comment,
                created = getCreatedAt(),
                userId = user?.id,
                fullName = user?.fullName,
                imageUrl = user?.imageUrl
            )

            // New comments go to the top so the adapter shows them first. The list is only changed
            // on the main thread, where the adapter reads it.
            withContext(Dispatchers.Main) { comments.add(0, attachmentComment) }
            startCommentRequest(attachmentComment)
        }
    }

    /**
     * Marks the row as loading, sends the comment, then marks it as failed or done, and notifies
     * the adapter before and after. It works on a local id rather than a position, so it also
     * serves retries.
     */
    private suspend fun startCommentRequest(attachmentComment: AttachmentComment) {
        val index = withContext(Dispatchers.Main) {
            comments.indexOfFirst { attachmentComment.localId == it.localId }.also {
                if (it != -1) comments[it] = attachmentComment.copy(isLoading = true, isFailed = false)
            }
        }
        // The comment is no longer in the list, so no request is sent.
        if (index == -1) return

        _notifyCommentsAdapterLiveData.postValue(Unit)

        val text = attachmentComment.text
        val resource: Resource<*> = try {
            val wrapper = attachmentRepository.addAttachmentComment(
                attachmentId.orEmpty(),
                text.orEmpty(),
                text.orEmpty()
            )
            // Only the "No Results" message is accepted here, unlike the loads.
            if (wrapper.success == true || "No Results" == wrapper.message) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        wrapper.message,
                        wrapper.code
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // The index is looked up again because addComment can insert at 0 during the request. A
        // row at 0 would then be at 1.
        withContext(Dispatchers.Main) {
            val currentIndex = comments.indexOfFirst { attachmentComment.localId == it.localId }
            if (currentIndex == -1) return@withContext
            if (resource is Resource.Error) {
                comments[currentIndex] = attachmentComment.copy(isLoading = false, isFailed = true)
            } else {
                comments[currentIndex] = attachmentComment.copy(isLoading = false, isFailed = false)
            }
        }
        _notifyCommentsAdapterLiveData.postValue(Unit)
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" and passes it through
     * TimeAgoAdapter.fromJson, which gives the local comment its created value.
     */
    private fun getCreatedAt(): String? {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val dateFormat = "yyyy-MM-dd HH:mm:ss"
        return TimeAgoAdapter().fromJson(date.toString(dateFormat))
    }

    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The row is read on the main thread. The position must still be valid when this runs.
            val comment = withContext(Dispatchers.Main) { comments[position] }
            startCommentRequest(comment)
        }
    }

    /**
     * A true liked flag adds one to likesCount, and anything else subtracts one. A null count
     * becomes 0. For example, liked true with 4 likes gives 5. LiveData.value must be set on the
     * main thread.
     */
    fun onLikeClicked() {
        if (attachment?.liked == true) {
            attachment?.likesCount = attachment?.likesCount?.plus(1) ?: 0
        } else {
            attachment?.likesCount = attachment?.likesCount?.minus(1) ?: 0
        }

        _notifyViewLiveData.value = attachment
    }

    /**
     * Same rule as onLikeClicked, applied to the understand flag and understandCount.
     */
    fun onUnderstandClicked() {
        if (attachment?.understand == true) {
            attachment?.understandCount = attachment?.understandCount?.plus(1) ?: 0
        } else {
            attachment?.understandCount = attachment?.understandCount?.minus(1) ?: 0
        }

        _notifyViewLiveData.value = attachment
    }

    /**
     * The future is kept in downloadFuture. The file is saved and the broadcast sent only when the
     * callback reports no error.
     */
    fun downloadAttachment() {
        downloadFuture = Ion.with(application)
            .load(attachment?.attachmentUrl)
            .asInputStream()
        downloadFuture?.setCallback { e, result ->
            if (e == null) {
                storage.saveFile("${attachment?.id}.$fileExtension", result, false)
                sendFinishDownloadBroadcast()
            }
        }
    }

    /**
     * Sends the "FINISH_DOWNLOAD" action with the stored file's Uri under the "uri" extra.
     */
    private fun sendFinishDownloadBroadcast() {
        val intent = Intent("FINISH_DOWNLOAD")
        intent.putExtra(
            "uri",
            storage.getFileUri("${attachment?.id}.$fileExtension")
        )
        application.sendBroadcast(intent)
    }

    // Takes the text after the last '.' of the last path segment and drops everything from the first '%' on
    private fun getFileExtension(url: String?): String? {
        // Splits on both '/' and '\', so "a/b\c.pdf" gives "c.pdf".
        val fileName = url?.substringAfterLast('/')?.substringAfterLast('\\')
        // With no '.', lastIndexOf returns -1, so the whole name is kept. For example,
        // "file.pdf%20x" gives "pdf%20x", and the next step cuts it to "pdf".
        val fileExtension = fileName?.substring(fileName.lastIndexOf('.') + 1)
        val indexOfPercentage = fileExtension?.indexOf('%') ?: -1
        return fileExtension?.let {
            if (indexOfPercentage != -1) {
                it.substring(startIndex = 0, endIndex = indexOfPercentage)
            } else {
                it
            }
        }
    }
}
