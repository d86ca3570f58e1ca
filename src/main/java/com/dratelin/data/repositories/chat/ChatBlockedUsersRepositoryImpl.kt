/*
 * Repository for the chat block list that hands each call straight to RemoteChatDao, adding only a
 * request map for the toggle call.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Block
import com.dratelin.data.models.user.User

internal class ChatBlockedUsersRepositoryImpl(
    private val remoteChatDao: RemoteChatDao
) : ChatBlockedUsersRepository {

    override suspend fun getBlockedUsers(): BaseWrapper<List<User>> {
        return remoteChatDao.getBlockedUsers()
    }

    override suspend fun checkBlockedUser(blockUserID: String): BaseWrapper<Block> {
        return remoteChatDao.checkBlockedUser(blockUserID)
    }

    override suspend fun toggleUserBlockStatus(userBlockID: String): BaseWrapper<Block> {
        // The toggle call takes a body map rather than a bare ID, so the ID is wrapped under the
        // user_block_id key.
        val data = mutableMapOf<String, Any>()
        data["user_block_id"] = userBlockID

        return remoteChatDao.toggleUserBlockStatus(data)
    }
}
