/*
 * Drives the like, understand, rating, download and open-file actions for one attachment and
 * exposes results to the UI through read-only LiveData backed by private mutable fields. Like and
 * understand flip the flag on the attachment and notify the UI first, then call the repository in
 * viewModelScope and flip the flag back on error, posting a toast message. After each reply an app
 * broadcast carries the new state, though rating broadcasts only on success. Downloads run through
 * Ion, post their progress percent and save the stream in storage as "<id>.<extension>", with the
 * extension taken from the attachment URL.
 */
package com.dratelin.attachment.actions

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.rating.RatingResult
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.storage.Storage
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.future.ResponseFuture
import java.io.InputStream
import kotlinx.coroutines.launch

/**
 * Action strings of the broadcasts sent after like, understand and rating changes; receivers match
 * on these exact values.
 */
private const val LIKED = "LIKE_CHANGED"
private const val UNDERSTAND = "UNDERSTAND_CHANGED"
private const val RATE = "RATING_CHANGED"

class AttachmentActionsViewModel(
        application: Application,
        private val attachment: Attachment?,
        private val attachmentRepository: AttachmentRepository,
        private val storage: Storage
) : BaseAndroidViewModel(application) {

    /**
     * Typed Any because it carries either the error's message or its resourceMessage.
     */
    val toastLiveData: LiveData<Any>

    /**
     * Receives the same attachment instance after each local flip and again after each server
     * reply, so the UI can redraw its state.
     */
    val notifyLiveData: LiveData<Attachment>

    private var _downloadProgressLiveData = MutableLiveData<Float>()
    /**
     * Percent in the range 0 to 100; a value of 100 is also posted when the file is already
     * stored.
     */
    var downloadProgressLiveData: LiveData<Float>

    private var _openFileLiveData = MutableLiveData<Uri>()
    var openFileLiveData: LiveData<Uri>

    private val _toastLiveData: MutableLiveData<Any> = MutableLiveData()
    private val _notifyLiveData = MutableLiveData<Attachment>()

    /**
     * Recomputed from the URL before each storage lookup, so the saved, checked and opened names
     * match.
     */
    private var fileExtension: String? = null
    /**
     * Kept so cancelDownload can cancel the request that is running.
     */
    private var downloadFuture: ResponseFuture<InputStream>? = null
    /**
     * Running like count kept here; stays null when the attachment or its likesCount is null,
     * because ?.plus and ?.minus keep null.
     */
    private var newLikeCount: Int? = null

    init {
        toastLiveData = _toastLiveData
        notifyLiveData = _notifyLiveData
        downloadProgressLiveData = _downloadProgressLiveData
        openFileLiveData = _openFileLiveData
        // Runs at construction so progress already reads 100 for a file that is in storage.
        checkIfPathExists()
        newLikeCount = attachment?.likesCount
    }

    /**
     * The flag and count change before the request, e.g. liked false to true moves the count 5 to
     * 6. If the request fails the flag returns to false and the count to 5. The broadcast and the
     * final notify run on success and on failure alike.
     */
    fun onLikeClicked() {
        attachment?.liked = !attachment!!.liked
        handleAttachmentLike()
        _notifyLiveData.postValue(attachment)
        viewModelScope.launch {
            val result = try {
                val wrapper = attachmentRepository.addLike(attachment!!.id)
                // A "No Results" message is not treated as a failure
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(e.requestException)
            }
            if (result is Resource.Error) {
                // Restores the flag first, so handleAttachmentLike reads it and moves the count
                // back the other way.
                attachment?.liked = attachment != null && !attachment.liked
                handleAttachmentLike()
                if (result.error.message != null) {
                    _toastLiveData.postValue(result.error.message)
                } else {
                    _toastLiveData.postValue(result.error.resourceMessage)
                }
            }
            sendLikeBroadcast()
            _notifyLiveData.postValue(attachment)
        }
    }

    /**
     * Direction comes from the current flag: liked adds one, not liked subtracts one, so it must
     * run after every flip.
     */
    private fun handleAttachmentLike() {
        newLikeCount = when {
            attachment != null && attachment.liked -> newLikeCount?.plus(1)
            else -> newLikeCount?.minus(1)
        }
    }

    private fun sendLikeBroadcast() {
        val intent = Intent(LIKED).apply {
            // Falls back to the attachment's likeCount while the running count is null.
            putExtra("new_count", newLikeCount ?: attachment?.likeCount)
            putExtra("is_liked", attachment?.liked)
        }
        application.sendBroadcast(intent)
    }

    /**
     * Same flip-then-request pattern as likes, but no count is adjusted here; the broadcast sends
     * understandCount as stored on the attachment.
     */
    fun onUnderstandClicked() {
        attachment?.understand = !attachment!!.understand
        _notifyLiveData.postValue(attachment)
        viewModelScope.launch {
            val result = try {
                val wrapper = attachmentRepository.addUnderstand(attachment!!.id)
                // A "No Results" message is not treated as a failure
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(e.requestException)
            }
            if (result is Resource.Error) {
                attachment?.understand = attachment?.understand != true
                if (result.error.message != null) {
                    _toastLiveData.postValue(result.error.message)
                } else {
                    _toastLiveData.postValue(result.error.resourceMessage)
                }
            }
            sendUnderstandBroadcast()
            _notifyLiveData.postValue(attachment)
        }
    }

    private fun sendUnderstandBroadcast() {
        val intent = Intent(UNDERSTAND).apply {
            putExtra("new_count", attachment?.understandCount)
            putExtra("understand", attachment?.understand)
        }
        application.sendBroadcast(intent)
    }

    /**
     * No local change happens before the reply; rate is set only on success, from the response's
     * newRating, and an error only posts a toast. A null id or userId is sent as an empty string.
     */
    fun onSubmitRatingClicked(rating: Float) {
        viewModelScope.launch {
            val result = try {
                val wrapper = attachmentRepository
                        .addRate(
                                attachment?.id.orEmpty(),
                                rating.toString(),
                                attachment?.userId.orEmpty()
                        )
                // "No Results" and "not found" messages are not treated as failures
                if (wrapper.success != true && wrapper.message != "No Results" &&
                        wrapper.message != "Not found" &&
                        wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (e: Exception) {
                Resource.Error(e.requestException)
            }
            if (result is Resource.Error) {
                if (result.error.message != null) {
                    _toastLiveData.postValue(result.error.message)
                } else {
                    _toastLiveData.postValue(result.error.resourceMessage)
                }
            } else if (result is Resource.Success<*>) {
                // A successful reply without data sets rate to null.
                attachment?.rate = result.element<BaseWrapper<RatingResult>>()?.data?.newRating
                sendRatingBroadcast()
            }
            _notifyLiveData.postValue(attachment)
        }
    }


    private fun sendRatingBroadcast() {
        val intent = Intent(RATE).apply {
            putExtra("new_rating", attachment?.rate)
        }
        application.sendBroadcast(intent)
    }

    /**
     * With a null attachment, the string template writes "null" for the id.
     */
    private fun checkIfPathExists() {
        fileExtension = getFileExtension(attachment?.attachmentUrl)
        if (storage.checkIfExist("${attachment?.id}.$fileExtension")) {
            _downloadProgressLiveData.postValue(100f)
        }
    }

    /**
     * Returns false and starts nothing when storage refuses; otherwise it starts the download in
     * the background and returns true before any data arrives. Progress is downloaded divided by
     * total times 100, so 512 of 2048 bytes posts 25.0.
     */
    fun checkIfCanDownloadAndStart(): Boolean {
        fileExtension = getFileExtension(attachment?.attachmentUrl)
        if (storage
                        .canProceedWithDownload()
        ) {
            downloadFuture = Ion.with(application)
                    .load(attachment?.attachmentUrl)
                    .progress { downloaded: Long, total: Long ->
                        _downloadProgressLiveData.postValue(
                                downloaded.toFloat() / total.toFloat() * 100f
                        )
                    }.asInputStream()
            downloadFuture?.setCallback { e, result ->
                if (e == null) {
                    val name = "${attachment?.id}.$fileExtension"
                    storage.saveFile(name, result, true)
                }
            }
            return true
        }
        return false
    }

    fun cancelDownload() {
        downloadFuture?.cancel(true)
    }

    /**
     * Posts the storage URI for the same "<id>.<extension>" name the download saved under.
     */
    fun openFile() {
        fileExtension = getFileExtension(attachment?.attachmentUrl)
        _openFileLiveData.postValue(storage.getFileUri("${attachment?.id}.$fileExtension"))
    }

    // Takes the part after the last '.' and cuts it at the first '%' (URL-encoded suffix)
    private fun getFileExtension(url: String?): String? {
        // Example: "a/notes.pdf%3Fv" gives "pdf%3Fv" here and "pdf" after the cut below; a URL
        // with no '.' is kept whole, since lastIndexOf returns -1.
        var fileExtension = url?.substring(url.lastIndexOf('.') + 1)
        val pointyParenthesisIndex = fileExtension?.indexOf('%') ?: -1
        if (pointyParenthesisIndex != -1) {
            fileExtension = fileExtension?.substring(0, pointyParenthesisIndex)
        }
        return fileExtension
    }

    fun isRated(): Double? {
        // Null when there is no attachment.
        return attachment?.rateValue()
    }
}
