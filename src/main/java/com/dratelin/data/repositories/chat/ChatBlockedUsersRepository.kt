/*
 * Contract for the chat block list; each call suspends and returns the server's answer in a
 * BaseWrapper.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Block
import com.dratelin.data.models.user.User

/**
 * The users the current user has blocked in chat.
 */
interface ChatBlockedUsersRepository {

    suspend fun getBlockedUsers(): BaseWrapper<List<User>>

    /**
     * checkBlockedUser and toggleUserBlockStatus both answer with a Block, so callers read the
     * resulting state from the same model.
     */
    suspend fun checkBlockedUser(blockUserID: String): BaseWrapper<Block>

    suspend fun toggleUserBlockStatus(userBlockID: String): BaseWrapper<Block>
}
