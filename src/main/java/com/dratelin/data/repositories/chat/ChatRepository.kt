/*
 * Contract for chat data from the main API. Its suspend calls return threads, roles, group members
 * and user details in the API's wrappers, with paged thread lists in BasePaginationWrapper and the
 * rest in BaseWrapper.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.user.User

/**
 * Chat threads, roles and users kept by the main API.
 */
interface ChatRepository {

    /**
     * The four thread queries share one shape: limit and pagination as text, plus an optional name
     * search and an optional role id filter, each of which may be passed as null.
     */
    suspend fun getThreads(limit: String, pagination: String?, searchName: CharSequence?, roleID: String?): BasePaginationWrapper<List<Thread>>

    /**
     * Unlike the other thread queries, the group query yields ThreadUser items rather than Thread.
     */
    suspend fun getGroupThreads(limit: String, pagination: String?, searchName: CharSequence?, roleID: String?): BasePaginationWrapper<List<ThreadUser>>

    suspend fun getFilteredThreads(limit: String, pagination: String?, searchName: CharSequence?, roleID: String?): BasePaginationWrapper<List<Thread>>

    suspend fun getFilteredThreadsWithoutGroups(limit: String, pagination: String?, searchName: CharSequence?, roleID: String?): BasePaginationWrapper<List<Thread>>

    suspend fun getRoles(): BaseWrapper<List<Role>>

    /**
     * Returns the members of one thread, looked up by thread id and not paged.
     */
    suspend fun getListGroupParticipants(threadID: String): BaseWrapper<List<ThreadUser>>

    /**
     * Batch lookup: one call fetches basic details for all the listed ids.
     */
    suspend fun getUsersBasicDetails(userIDs: List<String>?): BaseWrapper<List<User>>
}
