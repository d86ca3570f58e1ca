/*
 * Backs a support ticket details screen by loading a ticket, a paged comment list and four option
 * lists (types, modules, priorities, statuses) from SupportRepository. It keeps them in memory and
 * serves items to the UI by position. Each load returns a LiveData that emits Loading(true), then
 * the result Resource, then Loading(false). New comments go to the top of the list before the
 * server call; notifyCommentsAdapterLiveData then signals each change of their loading or error
 * state. The update methods take a position into an option list, so the matching load must have
 * filled that list first, and failed updates surface through toastLiveData.
 */
package com.dratelin.support.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.CommentWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.support.SupportWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.toString
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ticketId is nullable, but every request asserts it with !! inside its try block, so a null id
 * makes that request come back as a Resource.Error instead of crashing.
 */
class SupportDetailsViewModel(
    private val ticketId: String?,
    private val supportRepository: SupportRepository,
    private val userRepository: UserRepository,
    application: Application
) : BaseAndroidViewModel(application) {

    /**
     * Set by getDetails before it emits the result; null until details have loaded.
     */
    var support: SupportWrapper? = null
    /**
     * Advanced only after a successful comments page, so a failed load retries the same page on
     * the next call.
     */
    private var pageNumber = 1
    /**
     * Carries no data; observers re-read the list through getCommentCount and getComment after
     * each signal.
     */
    private var _notifyCommentsAdapterLiveData = MutableLiveData<Unit>()
    var notifyCommentsAdapterLiveData: LiveData<Unit> = _notifyCommentsAdapterLiveData

    /**
     * Pages are appended in load order and locally added comments are inserted at index 0; every
     * position argument in this class indexes this list.
     */
    private var comments = mutableListOf<CommentWrapper>()
    /**
     * Holds either the error's message or its resourceMessage, so the type is Any and the observer
     * must handle both kinds.
     */
    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any>
        get() = _toastLiveData

    /**
     * Each option list is cleared and refilled on every load of its kind; an index from its title
     * list matches this list only while every title is non-null, because the title getters use
     * mapNotNull.
     */
    private val type = mutableListOf<SupportDataWrapper>()
    private val modules = mutableListOf<SupportDataWrapper>()
    private val priorities = mutableListOf<SupportDataWrapper>()
    private val statuses = mutableListOf<SupportDataWrapper>()

    /**
     * Runs when first observed. A response with success false or null becomes an Error unless its
     * message is one of the three not-found messages; for example, success=false with message "Not
     * found" yields Success, and support gets whatever data it carries.
     */
    fun getDetails() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val result = supportRepository.getSupportDetails(ticketId!!)
            // Empty results are not treated as failures
            if (result.success != true && result.message != "No Results" && result.message != "Not found"
                && result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        // Assigned before emit so observers reacting to the Success can already read support and
        // its getters.
        support = resource.element<BaseWrapper<SupportWrapper>>()?.data
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Each call fetches the page held in pageNumber and adds its items to the existing list
     * instead of replacing them.
     */
    fun getComments() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val result = supportRepository.getSupportComments(ticketId!!, pageNumber)
            // Empty results are not treated as failures
            if (result.success != true && result.message != "No Results" && result.message != "Not found"
                && result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        // Added before emit so the adapter sees the new rows when the Success arrives.
        resource.element<BaseWrapper<List<CommentWrapper>>>()?.data?.let {
            comments.addAll(it)
        }
        emit(resource)
        emit(Resource.Loading(false))
        // Example: the first successful call loads page 1 and moves pageNumber to 2, while an
        // Error leaves it at 1. A "No Results" reply counts as Success, so the counter advances
        // even on an empty page.
        if (resource is Resource.Success<*>) {
            pageNumber++
        }
    }

    fun getCommentCount(): Int {
        return comments.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the comment list.
     */
    fun getCommentAttachmentList(position: Int): List<String>? {
        return comments[position].commentAttachment
    }

    /**
     * Returns an empty string rather than null when details or the link are absent.
     */
    fun getSupportProblemFullLink(): String {
        return support?.problemLink.orEmpty()
    }

    fun getSupportAttachmentList(): List<String?>? {
        return support?.attachments
    }

    fun getComment(position: Int): CommentWrapper {
        return comments[position]
    }

    /**
     * Adds the comment locally first so it shows at once, then sends it. The coroutine runs on the
     * IO dispatcher, which is why notifications use postValue.
     */
    fun addComment(comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The millisecond timestamp is the key that startCommentRequest uses to find this
            // comment again.
            val id = System.currentTimeMillis().toString()
            // Takes the first emission of the local user flow and the first user in it; name and
            // avatar stay null when that value is null.
            val user: User? = userRepository.getLocalUser().first()?.first()
            val supportComment = CommentWrapper(
                createdAt = getCreatedAt(),
                createdBy = user?.fullName,
                id = id,
                postContent = comment,
                avatar = user?.imageUrl,
            )
            // Index 0 places the newest comment on top; startCommentRequest posts the first
            // notification for it.
            comments.add(0, supportComment)

            startCommentRequest(supportComment)
        }
    }

    /**
     * Sends one comment and tracks its state in the list. It finds the comment by id instead of by
     * position because inserts at 0 and appended pages can shift it while the request is
     * suspended.
     */
    private suspend fun startCommentRequest(supportComment: CommentWrapper) {
        val commentPosition = comments.indexOfFirst { it.id == supportComment.id }
        if (commentPosition == -1) return

        // Marks the row as loading and clears any earlier error, so a retry shows a spinner
        // instead of the failed state.
        comments[commentPosition] = supportComment.copy(isError = false, isLoading = true)
        _notifyCommentsAdapterLiveData.postValue(Unit)

        val resource: Resource<*> = try {
            // postContent is always set for locally created comments, and a null value would throw
            // inside the try and become an Error.
            val result = supportRepository.addComment(ticketId!!, supportComment.postContent!!)
            // Only "No Results" is exempted here, unlike the loading calls, which also accept the
            // two not-found messages.
            if (result.success != true && result.message != "No Results") {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }

        // Looked up again after the network call because the index may have changed while it was
        // suspended.
        val updatedPosition = comments.indexOfFirst { it.id == supportComment.id }
        if (updatedPosition == -1) return
        // Copied from the argument with isLoading off; any result other than Success, including a
        // caught exception, marks the row as failed so it can be retried.
        comments[updatedPosition] = supportComment.copy(
            isError = resource !is Resource.Success<*>,
            isLoading = false,
        )
        _notifyCommentsAdapterLiveData.postValue(Unit)
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" and runs it through
     * TimeAgoAdapter.fromJson, so the local comment's createdAt is in the form that adapter
     * produces.
     */
    private fun getCreatedAt(): String {
        val now = Date()
        val time = TimeAgoAdapter()
        return time.fromJson(now.toString("yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * Resends the comment at this position with its stored content and id; startCommentRequest
     * then updates that row.
     */
    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            startCommentRequest(comments[position])
        }
    }

    /**
     * Clearing before refilling means the list holds only the latest response's items and
     * reloading never duplicates entries.
     */
    fun getSupportTypes() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val result = supportRepository.getSupportTypes()
            // Empty results are not treated as failures
            if (result.success != true && result.message != "No Results" && result.message != "Not found"
                && result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        type.clear()
        resource.element<BaseWrapper<List<SupportDataWrapper>>>()?.data?.let {
            type.addAll(it)
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * These titles feed a picker whose chosen position is later passed to updateType.
     */
    fun getSupportTypeTitles(): List<String> {
        return type.mapNotNull {
            it.title
        }
    }

    /**
     * Same load flow as getSupportTypes, filling modules for updateModule.
     */
    fun getSupportModules() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val result = supportRepository.getSupportModules()
            // Empty results are not treated as failures
            if (result.success != true && result.message != "No Results" && result.message != "Not found"
                && result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        modules.clear()
        resource.element<BaseWrapper<List<SupportDataWrapper>>>()?.data?.let {
            modules.addAll(it)
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSupportModulesTitles(): List<String> {
        return modules.mapNotNull {
            it.title
        }
    }

    /**
     * Same load flow as getSupportTypes, filling priorities for updatePriority.
     */
    fun getSupportPriorities() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val result = supportRepository.getSupportPriority()
            // Empty results are not treated as failures
            if (result.success != true && result.message != "No Results" && result.message != "Not found"
                && result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        priorities.clear()
        resource.element<BaseWrapper<List<SupportDataWrapper>>>()?.data?.let {
            priorities.addAll(it)
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSupportPrioritiesTitles(): List<String> {
        return priorities.mapNotNull {
            it.title
        }
    }

    /**
     * Same load flow as getSupportTypes, filling statuses for updateStatus.
     */
    fun getSupportStatuses() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val result = supportRepository.getSupportStatuses()
            // Empty results are not treated as failures
            if (result.success != true && result.message != "No Results" && result.message != "Not found"
                && result.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        statuses.clear()
        resource.element<BaseWrapper<List<SupportDataWrapper>>>()?.data?.let {
            statuses.addAll(it)
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getSupportStatusesTitles(): List<String> {
        return statuses.mapNotNull {
            it.title
        }
    }

    /**
     * Runs in the background and returns nothing; only a failure is reported, through
     * toastLiveData, and support is not changed locally.
     */
    fun updateStatus(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSupportTicketStatus(position)
        }
    }

    private suspend fun updateSupportTicketStatus(position: Int) {
        val resource: Resource<*> = try {
            // The index is read inside the try, so an out-of-range position is caught and reported
            // as an error like a failed request.
            val statusId = statuses[position].id.toString()
            val result = supportRepository.updateSupportTicketStatus(ticketId!!, statusId)
            if (result.success != true && result.message != "No Results") {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        (resource as? Resource.Error)?.let {
            handleErrorMessage(it)
        }
    }

    /**
     * Same background update and error reporting as updateStatus, using the modules list.
     */
    fun updateModule(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSupportTicketModule(position)
        }
    }

    private suspend fun updateSupportTicketModule(position: Int) {
        val resource: Resource<*> = try {
            val moduleId = modules[position].id.toString()
            val result = supportRepository.updateSupportTicketModule(ticketId!!, moduleId)
            if (result.success != true && result.message != "No Results") {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        (resource as? Resource.Error)?.let {
            handleErrorMessage(it)
        }
    }

    /**
     * Same background update and error reporting as updateStatus, using the priorities list.
     */
    fun updatePriority(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSupportTicketPriority(position)
        }
    }

    private suspend fun updateSupportTicketPriority(position: Int) {
        val resource: Resource<*> = try {
            val priorityId = priorities[position].id.toString()
            val result = supportRepository.updateSupportTicketPriority(ticketId!!, priorityId)
            if (result.success != true && result.message != "No Results") {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        (resource as? Resource.Error)?.let {
            handleErrorMessage(it)
        }
    }

    /**
     * Same background update and error reporting as updateStatus, using the type list.
     */
    fun updateType(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSupportTicketType(position)
        }
    }

    private suspend fun updateSupportTicketType(position: Int) {
        val resource: Resource<*> = try {
            val typeId = type[position].id.toString()
            val result = supportRepository.updateSupportTicketType(ticketId!!, typeId)
            if (result.success != true && result.message != "No Results") {
                Resource.Error(NetworkException.Business(result.message, result.code))
            } else {
                Resource.Success(result)
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        (resource as? Resource.Error)?.let {
            handleErrorMessage(it)
        }
    }

    private fun handleErrorMessage(resource: Resource.Error) {
        // Posts the error message, or its string resource when there is none, for the screen to
        // show as a toast. postValue is used because callers run on the IO dispatcher.
        _toastLiveData.postValue(resource.error.message ?: resource.error.resourceMessage)
    }

    /**
     * Null until getDetails has stored the ticket.
     */
    val creatorId: String? get() {
        return support?.creatorId
    }
}
