/*
 * Builds form-style request maps for a remote chat DAO, stamping each with the stored user id from
 * prefs and a fixed "source" of "me". Listing messages is a three-step pipeline: fetch one page,
 * fetch the thread's participants once, then fill in each message's sender details. After that,
 * the body of ADDED and REMOVED messages is replaced with the affected user's full name. Group
 * calls encode participants as indexed keys. Only the status read writes back to prefs.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.getFormalUserName
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.MessageBody
import com.dratelin.data.models.chat.MessageTypeEnum
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.chat.UserStatusWrapper
import com.dratelin.data.prefs.Prefs

import okhttp3.MultipartBody

internal class ChatServiceRepositoryImpl(
    private val remoteChatServiceDao: RemoteChatServiceDao,
    private val chatRepository: ChatRepository,
    private val prefs: Prefs
) : ChatServiceRepository {

    override suspend fun getUserStatus(): UserStatusWrapper<Status> {
        val body = mutableMapOf("source" to "me")
        // apply hands back the same wrapper, so the caller still gets the full response. The
        // cached status is updated only when status is exactly true; false or null leaves prefs
        // alone. A true status with a null result stores null.
        return remoteChatServiceDao.getUserStatus(prefs.userId, body).apply {
            if (status == true) {
                prefs.userStatus = result?.status?.name
            }
        }
    }

    override suspend fun updateUserStatus(status: String): UserStatusWrapper<Status> {
        val body = mutableMapOf(
            "user_id" to prefs.userId, "status" to status, "source" to "me"
        )
        return remoteChatServiceDao.updateUserStatus(body)
    }

    override suspend fun getListMessages(threadId: String, pageState: String?): MessagesWrapper {
        val body = mutableMapOf("source" to "me")
        val wrapper = remoteChatServiceDao.getListMessages(threadId, pageState, body)
        // Participants are fetched once per page and shared by both handlers below, so the list is
        // not fetched again for each message.
        val listGroupParticipants = chatRepository.getListGroupParticipants(threadId).data
        handleUserProfilePictures(wrapper.result, listGroupParticipants)
        handleAddedUsers(wrapper.result, listGroupParticipants)
        handleRemovedUsers(wrapper.result)
        return wrapper
    }

    /**
     * Every message has its picture and name overwritten. If no participant matches fromId, the
     * user is null and both fields are set from null rather than kept.
     */
    private fun handleUserProfilePictures(messages: List<Message>?, listGroupParticipants: List<ThreadUser>?) {
        messages?.forEach { message ->
            val user = listGroupParticipants?.firstOrNull { it.userId == message.fromId }
            message.apply {
                senderPicture = user?.photoFilename
                senderName = user?.fullName.getFormalUserName()
            }
        }
    }

    private fun handleAddedUsers(
        result: List<Message>?,
        listGroupParticipants: List<ThreadUser>?
    ) {
        result?.forEach { message ->
            val user = listGroupParticipants?.firstOrNull {
                // Only ADDED messages can match, because the type check sits inside the search. A
                // participant whose id matches a message of another type is ignored.
                it.userId == message.fromId && message.type == MessageTypeEnum.ADDED
            }
            if (user != null) {
                // A matched user without a full name leaves the existing body untouched.
                user.fullName?.let {
                    message.body = MessageBody(text = it)
                }
            }
        }
    }

    // Removed users may no longer be group participants, so their details are fetched separately
    private suspend fun handleRemovedUsers(result: List<Message>?) {
        // Only REMOVED senders are looked up, and duplicates are dropped. For example, REMOVED
        // messages from "a", "b", "a" give ["a", "b"]. A null page passes null here.
        val usersId = result?.filter { it.type == MessageTypeEnum.REMOVED }?.mapNotNull { it.fromId }?.distinct()
        val listUserBasicDetails = chatRepository.getUsersBasicDetails(usersId).data
        result?.forEach { message ->
            val user = listUserBasicDetails?.firstOrNull {
                // Matching uses the looked-up details, not the participant list, so removed users
                // who are no longer participants still get a name.
                it.userId == message.fromId && message.type == MessageTypeEnum.REMOVED
            }
            if (user != null) {
                user.fullName?.let {
                    message.body = MessageBody(text = it)
                }
            }
        }
    }

    override suspend fun uploadAttachment(parts: List<MultipartBody.Part>) {
        remoteChatServiceDao.uploadAttachment(parts)
    }

    override suspend fun createGroup(name: String, participantList: List<ThreadUser>?): GroupWrapper {
        val body = mutableMapOf(
            "creator_id" to prefs.userId,
            "name" to name,
            "source" to "me"
        )
        // Each participant becomes its own indexed key. Two users give participants[0] and
        // participants[1]. A null or empty list adds no keys and sends only the creator, name and
        // source.
        participantList?.forEachIndexed { index, threadUser ->
            body["participants[$index]"] = threadUser.userId
        }
        return remoteChatServiceDao.createGroup(body)
    }

    override suspend fun deleteParticipants(threadID: String, participantList: List<ThreadUser>?): NoContentBaseWrapper {
        val body = mutableMapOf(
            "creator_id" to prefs.userId,
            "thread_id" to threadID,
            "source" to "me"
        )
        // Participants use the same indexed keys as group creation; with a null list no
        // participant keys are sent.
        participantList?.forEachIndexed { index, threadUser ->
            body["participants[$index]"] = threadUser.userId
        }
        return remoteChatServiceDao.deleteParticipants(body)
    }

    override suspend fun deleteGroup(threadID: String): NoContentBaseWrapper {
        val body = mutableMapOf(
            "creator_id" to prefs.userId,
            "thread_id" to threadID,
            "source" to "me"
        )
        return remoteChatServiceDao.deleteGroup(body)
    }

    override suspend fun updateGroupName(name: String, threadID: String): NoContentBaseWrapper {
        val body = mutableMapOf(
            "creator_id" to prefs.userId,
            "thread_id" to threadID,
            "name" to name,
            "source" to "me"
        )
        return remoteChatServiceDao.updateGroupName(body)
    }

    override suspend fun addParticipants(threadID: String, participantList: Array<out ThreadUser>?): NoContentBaseWrapper {
        val body = mutableMapOf(
            "creator_id" to prefs.userId,
            "thread_id" to threadID,
            "source" to "me"
        )
        // The array is indexed just like the lists above, so a vararg caller produces
        // participants[0..n-1] in argument order.
        participantList?.forEachIndexed { index, threadUser ->
            body["participants[$index]"] = threadUser.userId
        }
        return remoteChatServiceDao.addParticipants(body)
    }
}
