/*
 * Builds query maps for chat thread lists, passes them to RemoteChatDao and, in the filtered
 * variants, trims the returned page on the client. The four list methods share the same inputs:
 * the school ID from Prefs, the numeric limit, optional name and role filters, and a pagination
 * token. Filtering happens after the fetch, so a page can hold fewer items than limit, while copy
 * keeps the response's other fields, such as the pagination data.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs

internal class ChatRepositoryImpl(
    private val remoteChatDao: RemoteChatDao,
    private val prefs: Prefs
) : ChatRepository {

    override suspend fun getThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<Thread>> {
        // Null search values are still put into the map, and limit must parse as an integer or
        // toInt throws NumberFormatException before any request is made.
        val data = mutableMapOf<String, Any?>()
        data["school_id"] = prefs.schoolId
        data["limit"] = limit.toInt()
        data["search[name]"] = searchName
        data["search[role_id]"] = roleID

        // A null or empty token means the first page, so the key is left out of the map entirely.
        if (!pagination.isNullOrEmpty()) {
            data["pagination"] = pagination
        }

        return remoteChatDao.getThreads(data)
    }

    override suspend fun getGroupThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<ThreadUser>> {
        val data = mutableMapOf<String, Any?>()
        data["school_id"] = prefs.schoolId
        data["limit"] = limit.toInt()
        data["search[name]"] = searchName
        data["search[role_id]"] = roleID

        if (!pagination.isNullOrEmpty()) {
            data["pagination"] = pagination
        }

        val response = remoteChatDao.getGroupThreads(data)

        // A null data list becomes empty, and only entries whose group is exactly false are kept,
        // so group entries are dropped from the page.
        val newData = (response.data ?: emptyList()).filter { it.group == false }

        return response.copy(data = newData)
    }

    override suspend fun getFilteredThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<Thread>> {
        val data = mutableMapOf<String, Any?>()
        data["school_id"] = prefs.schoolId
        data["limit"] = limit.toInt()
        data["search[name]"] = searchName
        data["search[role_id]"] = roleID

        if (!pagination.isNullOrEmpty()) {
            data["pagination"] = pagination
        }

        val response = remoteChatDao.getThreads(data)

        // Keeps threads that have a last message or are groups, so a one-to-one thread with no
        // messages yet is dropped.
        val newData = (response.data ?: emptyList()).filter { it.lastMessage != null || it.group == true }

        return response.copy(data = newData)
    }

    override suspend fun getFilteredThreadsWithoutGroups(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<Thread>> {
        val data = mutableMapOf<String, Any?>()
        data["school_id"] = prefs.schoolId
        data["limit"] = limit.toInt()
        data["search[name]"] = searchName
        data["search[role_id]"] = roleID

        if (!pagination.isNullOrEmpty()) {
            data["pagination"] = pagination
        }

        val response = remoteChatDao.getThreads(data)

        val newData = (response.data ?: emptyList()).filter { it.group == false }

        return response.copy(data = newData)
    }

    override suspend fun getRoles(): BaseWrapper<List<Role>> {
        return remoteChatDao.getRoles()
    }

    override suspend fun getListGroupParticipants(threadID: String): BaseWrapper<List<ThreadUser>> {
        return remoteChatDao.getListGroupParticipants(threadID)
    }

    override suspend fun getUsersBasicDetails(userIDs: List<String>?): BaseWrapper<List<User>> {
        val data = mutableMapOf<String, String>()
        // Each ID gets its own indexed key, e.g. ["7", "9"] gives users_ids[0]=7 and
        // users_ids[1]=9, and a null list sends an empty map.
        userIDs?.forEachIndexed { index, s ->
            data["users_ids[$index]"] = s
        }
        return remoteChatDao.getUsersBasicDetails(data)
    }
}
