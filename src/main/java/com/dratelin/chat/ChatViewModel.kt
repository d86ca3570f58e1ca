/*
 * Backs a chat screen by loading pages of threads into an in-memory list that the adapter reads by
 * position, loading roles used as filter options, and reading or toggling the user's online
 * status. Each loader returns a liveData block that emits a Resource, optionally preceded by
 * Loading(true), and then ends with Loading(false). The thread and role lists are filled by those
 * blocks, so threadCount, getThread and getFilterRoles only reflect data once a load has emitted.
 * Status toggling works from the status stored in prefs.
 */
package com.dratelin.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.UserStatus
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class ChatViewModel(
    private val chatRepository: ChatRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Holds threads from every page loaded so far, and is reset only when a request has no
     * pagination token.
     */
    private val threads = mutableListOf<Thread>()
    /**
     * Stays null until getRoles has run, and afterwards holds the last role list, which is empty
     * on failure.
     */
    private var filterRoles: List<Role>? = null
    var chatUserStatus = MutableLiveData<String>()
    var chatUserInverseStatus = MutableLiveData<String>()
    /**
     * Emits Loading(true) first, while refreshThreads makes the same request without that
     * emission.
     */
    fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource<*>> {
        return getThreads(limit, pagination, searchName, roleID, true)
    }

    fun refreshThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource<*>> {
        return getThreads(limit, pagination, searchName, roleID, false)
    }

    private fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = "",
        showProgress: Boolean
    ) = liveData {
        // On the main thread, so the list the adapter reads changes together with the result.
        if (showProgress) {
            emit(Resource.Loading(true))
        }
        val threadsResource: Resource<*> = try {
            Resource.Success(chatRepository.getFilteredThreads(limit, pagination, searchName, roleID))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        // A null pagination token means the first page, so earlier results are dropped, and a
        // failed first-page load leaves the list empty.
        if (pagination == null) {
            threads.clear()
        }
        // When the request failed, no element is available and nothing is appended.
        threads += threadsResource.element<BasePaginationWrapper<List<Thread>>>()?.data ?: emptyList()
        emit(threadsResource)
        emit(Resource.Loading(false))
    }

    val threadCount: Int
        get() {
            return threads.size
        }

    /**
     * position must lie in 0 until threadCount, otherwise the list lookup throws.
     */
    fun getThread(position: Int): Thread? {
        return threads[position]
    }

    fun getCreatorID(position: Int): String? {
        // Also records the thread's userId in prefs as creatorId before returning it.
        prefs.creatorId = getThread(position)?.userId
        return getThread(position)?.userId
    }

    fun getRoles() = liveData(Dispatchers.IO) {
        val roleResource: Resource<*> = try {
            val status = chatRepository.getRoles()
            // An empty result is reported as success, not as an error
            if (status.success != true && status.message != "No Results" && status.message != "Not found" && status.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Error(NetworkException.Business(status.message, status.code))
            } else {
                Resource.Success(status)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        // Set before emitting, so observers reacting to the result can already call
        // getFilterRoles.
        filterRoles = roleResource.element<BaseWrapper<List<Role>>>()?.data ?: arrayListOf()

        emit(roleResource)
        emit(Resource.Loading(false))
    }

    @Suppress("UNCHECKED_CAST")
    fun getFilterRoles(): Array<Filterable>? {
        return filterRoles?.toTypedArray() as Array<Filterable>?
    }

    fun getUserStatus() = liveData(Dispatchers.IO) {
        val getStatusResource: Resource<*> = try {
            Resource.Success(chatServiceRepository.getUserStatus())
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        if (getStatusResource.isSuccess()) {
            // Posts the value a toggle would switch to, computed from the stored preference rather
            // than from the fetched response.
            chatUserInverseStatus.postValue(userStatusInverse())
        }
        emit(getStatusResource)
        emit(Resource.Loading(false))
    }

    fun updateUserStatus() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val updateStatusResource: Resource<*> = try {
            Resource.Success(chatServiceRepository.updateUserStatus(userStatusInverse()))
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        if (updateStatusResource.isSuccess()) {
            // Order matters: prefs is updated first, so the inverse posted below is the previous
            // status. For example, a stored ONLINE leads to a request with OFFLINE, then OFFLINE
            // is stored and posted, and ONLINE is offered as the next toggle.
            prefs.userStatus = userStatusInverse()
            chatUserStatus.postValue(prefs.userStatus)
            chatUserInverseStatus.postValue(userStatusInverse())
        }
        emit(updateStatusResource)
        emit(Resource.Loading(false))
    }

    /**
     * Swaps the status without regard to case, so "online" gives "OFFLINE" and "Offline" gives
     * "ONLINE". Any other stored value is returned as is, and null becomes the text "null".
     */
    private fun userStatusInverse(): String {
        var newStatus: String? = prefs.userStatus
        val currentStatus = newStatus?.lowercase(Locale.ENGLISH)

        if (currentStatus == UserStatus.ONLINE.name.lowercase()) {
            newStatus = UserStatus.OFFLINE.name
        } else if (currentStatus == UserStatus.OFFLINE.name.lowercase()) {
            newStatus = UserStatus.ONLINE.name
        }
        return newStatus.toString()
    }
}
