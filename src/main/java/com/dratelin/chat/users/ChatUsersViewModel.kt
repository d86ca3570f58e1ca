/*
 * Loads non-group chat threads and roles from ChatRepository as LiveData streams of Resource. It
 * keeps an accumulating thread list, read by position through getUserCount and getUser, and the
 * last loaded roles for filtering. getUsers and refreshUsers share one loader and differ only in
 * whether Loading(true) is emitted first. A null pagination replaces the list, and any other value
 * appends the new page to it.
 */
package com.dratelin.chat.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatUsersViewModel(private val chatRepository: ChatRepository) : BaseViewModel() {

    private val users: MutableList<Thread> = mutableListOf()
    private var filterRoles: List<Role>? = null

    fun getUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource<*>> {
        return getUsers(limit, pagination, searchName, roleID, true)
    }

    fun refreshUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource<*>> {
        return getUsers(limit, pagination, searchName, roleID, false)
    }

    private fun getUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = "",
        showProgress: Boolean
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        if (showProgress) {
            emit(Resource.Loading(true))
        }
        val resource = try {
            val result = chatRepository.getFilteredThreadsWithoutGroups(limit, pagination, searchName, roleID)
            Resource.Success(result)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        // The shared list is changed on the main thread, not on the IO dispatcher the request runs
        // on. A result without data clears the list on a first page but appends nothing.
        withContext(Dispatchers.Main) {
            if (pagination == null) {
                users.clear()
            }
            users.addAll(resource.element<BasePaginationWrapper<List<Thread>>>()?.data ?: mutableListOf())
        }
        emit(resource)
        // Loading(false) follows every result, even on refreshes that never sent Loading(true).
        emit(Resource.Loading(false))
    }

    fun getUserCount(): Int = users.size

    fun getUser(position: Int): Thread = users[position]

    fun getRoles(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        val resource = try {
            val result = chatRepository.getRoles()
            // "No results" replies are treated as an empty success
            if (result.success == true || (result.message == "No Results" ||
                        result.message == "Not found" ||
                        result.message == "غير موجود")
            ) {
                Resource.Success(result)
            } else {
                Resource.Error(NetworkException.Business(result.message, result.code))
            }
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        // A missing data payload leaves an empty list here. That means getFilterRoles returns null
        // only until the first roles load has finished.
        filterRoles = resource.element<BaseWrapper<List<Role>>>()?.data ?: emptyList()
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getFilterRoles(): Array<out Filterable>? {
        return filterRoles?.toTypedArray()
    }
}
