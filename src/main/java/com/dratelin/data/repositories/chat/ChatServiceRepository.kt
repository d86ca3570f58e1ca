/*
 * Contract for the chat server: user status, paged messages, attachment upload and group
 * management, all as suspend calls.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.chat.UserStatusWrapper
import okhttp3.MultipartBody

/**
 * User status, messages and groups on the chat server.
 */
interface ChatServiceRepository {

    suspend fun getUserStatus(): UserStatusWrapper<Status>

    /**
     * Both status calls answer with the resulting Status inside a UserStatusWrapper.
     */
    suspend fun updateUserStatus(status: String): UserStatusWrapper<Status>

    /**
     * pageState may be null; each call returns one MessagesWrapper.
     */
    suspend fun getListMessages(threadId: String, pageState: String?): MessagesWrapper

    /**
     * Returns Unit, so a caller learns of a failed upload only from a thrown exception, if any.
     */
    suspend fun uploadAttachment(parts: List<MultipartBody.Part>)

    /**
     * createGroup returns a GroupWrapper, while the other group edits return NoContentBaseWrapper,
     * which carries no data.
     */
    suspend fun createGroup(name: String, participantList: List<ThreadUser>?): GroupWrapper

    suspend fun deleteParticipants(threadID: String, participantList: List<ThreadUser>?): NoContentBaseWrapper

    suspend fun deleteGroup(threadID: String): NoContentBaseWrapper

    suspend fun updateGroupName(name: String, threadID: String): NoContentBaseWrapper

    /**
     * Takes an Array of participants, unlike the List used by createGroup and deleteParticipants.
     */
    suspend fun addParticipants(threadID: String, participantList: Array<out ThreadUser>?): NoContentBaseWrapper
}
