/*
 * Holds the member list for a group-users screen. getUsers and refreshUsers load pages of users
 * from ChatRepository into one shared list. The adapter-facing methods read that list minus the
 * ids passed in through the fragment arguments. getRoles loads the roles offered as filters and
 * keeps them for getFilterRoles. Selection is stored on the ThreadUser objects themselves, so it
 * lasts as long as the list does.
 */
package com.dratelin.chat.groupusers

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers

class ChatGroupUsersViewModel(
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    chatGroupUsersFragmentArgs: ChatGroupUsersFragmentArgs
) : BaseViewModel() {

    /**
     * Accumulates pages across calls; it is reset only when a load is made with a null pagination,
     * and it is returned as-is on a cached first load.
     */
    private val users: MutableList<ThreadUser> = mutableListOf()
    private var filterRoles: MutableList<Role>? = null
    /**
     * Ids from the fragment arguments; users with these ids are hidden from every position-based
     * method below.
     */
    var selectedEditUsers: List<String?> = emptyList()

    /**
     * init *
     */

    init {
        chatGroupUsersFragmentArgs.selectedEditUsers?.let {
            selectedEditUsers = it.toList()
        }
        Log.d("testThreadID" ,  "    selectedEditUsers     "+selectedEditUsers)
    }

    /**
     * users *
     */


    fun getUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""

        ) =
        getUsers(limit, pagination, searchName,roleID, true)


    /**
     * Skips both the cache and the Loading(true) emission, so it always requests the server
     * without showing progress.
     */
    fun refreshUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ) =
        getUsers(limit, pagination, searchName,roleID, false)

    private fun getUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = "",
        showProgress: Boolean
    ) = liveData {
        // On the main thread, so the list the adapter reads changes together with the result.
        // The first load of a view returns the cached users, keeping their selection when the
        // screen is shown again; search, filter, close and refresh (refreshUsers) ask the server.
        if (showProgress && users.isNotEmpty()) {
            emit(Resource.Success(users))
            return@liveData
        }
        if (showProgress) {
            emit(Resource.Loading(true))
        }
        val result = try {
            Resource.Success(chatRepository.getGroupThreads(limit, pagination, searchName, roleID))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // A null pagination means a fresh first page, so earlier pages are dropped, while any
        // other value appends the next page; a failed first-page request still clears the list.
        if (pagination == null) {
            users.clear()
        }
        users.addAll(result.element<BasePaginationWrapper<List<ThreadUser>>>()?.data ?: mutableListOf())
        emit(result)
        // Loading(false) follows every server result, including errors, so observers can hide
        // progress even when Loading(true) was never sent.
        emit(Resource.Loading(false))
    }

    fun getUserCount() = getFilteredUsers().size

    /**
     * Positions index the filtered array, so they match getUserCount rather than the raw users
     * list; an out-of-range position throws.
     */
    fun getUser(position: Int) = getFilteredUsers()[position]

    fun toggleFilter(position: Int) {
        val user = getFilteredUsers()[position]
        // Flips the flag on the shared ThreadUser object, so the selection survives later
        // filtering and the cached reload.
        user.selected = !user.selected
    }

    fun getSelectedUsers() =
        getFilteredUsers().filter {
            it.selected
        }.toTypedArray()

    /**
     * Rebuilt on every call; e.g. users [a, b, c] with selectedEditUsers [b] gives [a, c], where
     * position 1 is c.
     */
    private fun getFilteredUsers() = users.filter {
        !selectedEditUsers.contains(it.userId)
    }.toTypedArray()

    /**
     * filters *
     */


    fun getRoles() = liveData(Dispatchers.IO) {
        val result = try {
            val data = chatRepository.getRoles()
            // A failed response whose message is one of the listed empty-result texts counts as
            // success, so an empty role list is not shown as an error.
            if (data.success != true && (data.message != "No Results" && data.message != "Not found" && data.message != "غير موجود")) {
                Resource.Error(NetworkException.Business(data.message, data.code))
            } else Resource.Success(data)

        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Set even on error, so filterRoles is an empty list rather than null once a call
        // finishes.
        filterRoles = result.element<BaseWrapper<MutableList<Role>>>()?.data ?: mutableListOf()
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Returns null until getRoles has finished.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFilterRoles() = filterRoles?.toTypedArray() as Array<Filterable>?

    /**
     * get user id *
     */

    fun getUserId() = prefs.userId

}
