/*
 * Keeps an in-memory list of blocked users loaded from the repository and serves it by count and
 * position to a list screen. Each network call returns a LiveData that runs on the IO dispatcher
 * and emits the outcome, then Loading(false). Responses marked successful, or carrying one of
 * three not-found messages, count as success, so an empty result is not shown as an error. The
 * list is changed on the main dispatcher just before the result is emitted, so observers that read
 * the count or a position see the updated list.
 */
package com.dratelin.chat.blockusers

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatBlockedUsersViewModel(private val chatRepository: ChatBlockedUsersRepository) : BaseViewModel() {

    /**
     * Filled by getBlockedUsers and shrunk by toggleUserBlockStatus, and both change it only
     * inside their main-dispatcher blocks.
     */
    private val blockedUsers = mutableListOf<User>()

    fun getBlockedUsers(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = chatRepository.getBlockedUsers()
            // The not-found messages let an empty result reach the screen as success with no data,
            // instead of as a business error.
            if ((response.success == true)
                || (response.message == "No Results")
                || (response.message == "Not found")
                || (response.message == "غير موجود")
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        withContext(Dispatchers.Main) {
            blockedUsers.clear()
            // The list is cleared first, so a result with no wrapper or no data leaves it empty
            // rather than holding stale users.
            blockedUsers.addAll((resource.element<BaseWrapper<*>>()?.data as List<User>?) ?: listOf())
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getBlockedUsersCount(): Int {
        return blockedUsers.size
    }

    fun getBlockedUser(position: Int): User {
        return blockedUsers[position]
    }

    /**
     * Unlike getBlockedUsers, this emits no Loading(true) first, only the outcome followed by
     * Loading(false).
     */
    fun toggleUserBlockStatus(userBlockID: String): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        val resource = try {
            val response = chatRepository.toggleUserBlockStatus(userBlockID)
            if ((response.success == true)
                || (response.message == "No Results")
                || (response.message == "Not found")
                || (response.message == "غير موجود")
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        withContext(Dispatchers.Main) {
            if (resource.isSuccess) {
                // Only the first user whose id equals userBlockID is removed, and if none matches
                // the list stays as it was.
                val userBlock = blockedUsers.filter { it.id == userBlockID }.getOrNull(0)
                userBlock?.let {
                    blockedUsers.remove(it)
                }
            }
            emit(resource)
        }
        emit(Resource.Loading(false))
    }
}
