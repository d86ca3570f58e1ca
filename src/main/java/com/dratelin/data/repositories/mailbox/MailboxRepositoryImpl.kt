/*
 * Implements the mailbox repository by turning typed arguments into string-keyed parameter maps
 * for a remote DAO, and by passing recipient operations to a local DAO. Each remote method returns
 * the remote DAO's wrapper unchanged, without mapping or error handling here. The local methods
 * store, delete and observe RecipientByRole rows. Beyond the two DAOs the class keeps no state, so
 * its methods can be called in any order.
 */
package com.dratelin.data.repositories.mailbox

import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.DraftWrapper
import com.dratelin.data.models.mailbox.InboxDetailsResponse
import com.dratelin.data.models.mailbox.InboxResponse
import com.dratelin.data.models.mailbox.InboxSearchResponse
import com.dratelin.data.models.mailbox.MessageRoleResponse
import com.dratelin.data.models.mailbox.OutboxDetailsResponse
import com.dratelin.data.models.mailbox.OutboxResponse
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.mailbox.Trash
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * Every method makes exactly one DAO call, including both branches of getMessageRoles.
 */
internal class MailboxRepositoryImpl(
    private val remoteMailboxDao: RemoteMailboxDao,
    private val localMailboxDao: LocalMailboxDao
) : MailboxRepository {

    override suspend fun getInbox(pageNumber: Int): BaseWrapper<InboxResponse> {
        // Only the page goes under "p"; unlike getOutbox and searchInbox, no search text is sent.
        var map = mapOf("p" to pageNumber)
        return remoteMailboxDao.getInbox(map)
    }

    override suspend fun getOutbox(searchText: String, pageNumber: Int): BaseWrapper<OutboxResponse> {
        // The text is always sent, even when empty, unlike getDraftList, which leaves out a null
        // or empty text.
        var map = mapOf("p" to pageNumber, "text" to searchText)
        return remoteMailboxDao.getOutbox(map)
    }

    override suspend fun deleteMessage(msgId: String): NoContentBaseWrapper {
        var map = mapOf("message_id" to msgId)
        return remoteMailboxDao.deleteMessage(map)
    }

    override suspend fun searchInbox(searchText: String, pageNumber: Int): BaseWrapper<InboxSearchResponse> {
        var map = mapOf("p" to pageNumber, "text" to searchText)
        return remoteMailboxDao.searchInbox(map)
    }

    override suspend fun getOutboxDetails(msgId: String): BaseWrapper<OutboxDetailsResponse> {
        var map = mapOf("message_id" to msgId)
        return remoteMailboxDao.getOutboxDetails(map)
    }

    override suspend fun getInboxDetails(msgId: String): BaseWrapper<InboxDetailsResponse> {
        var map = mapOf("message_id" to msgId)
        return remoteMailboxDao.getInboxDetails(map)
    }

    /**
     * The caller's multipart parts are passed through as built; no fields are added here.
     */
    override suspend fun sendMessage(parts: List<MultipartBody.Part>): NoContentBaseWrapper {
        return remoteMailboxDao.sendMessage(parts)
    }

    /**
     * The reply sends only these four strings under fixed keys, so it cannot carry attachments the
     * way sendMessage's parts can.
     */
    override suspend fun replyMessage(msgId: String, msgTitle: String, recipientId: String, msgBody: String): NoContentBaseWrapper {
        var map = mapOf(
            "message_id" to msgId,
            "message_title" to msgTitle,
            "recipient_id" to recipientId,
            "message_body" to msgBody
        )
        return remoteMailboxDao.replyMessage(map)
    }

    override suspend fun deleteAllRecipient() {
        localMailboxDao.deleteAllData()
    }

    override suspend fun deleteRecipient(recipientUser: RecipientByRole) {
        localMailboxDao.delete(recipientUser)
    }

    override suspend fun addRecipient(recipientUser: RecipientByRole) {
        localMailboxDao.insert(recipientUser)
    }

    /**
     * This is not suspend because it returns the local DAO's Flow directly; collectors receive
     * whatever lists that Flow emits.
     */
    override fun getAllRecipients(): Flow<List<RecipientByRole>> {
        return localMailboxDao.getAllRecipients()
    }

    override suspend fun getMessageRoles(schoolId: String?): BaseWrapper<List<MessageRoleResponse>> {
        // With schoolId "7" the map is {school_id=7}; with null an empty map is sent, so the key
        // is left out rather than sent as null.
        schoolId?.let {
            val map = mapOf("school_id" to it)
            return remoteMailboxDao.getMessageRoles(map)
        } ?: run {
            val map = mapOf<String, Any>()
            return remoteMailboxDao.getMessageRoles(map)
        }

    }

    /**
     * The arguments come page first, then text, the reverse of getOutbox and searchInbox; both
     * values are always sent.
     */
    override suspend fun getTrash(pageNumber: Int, searchText: String): BaseWrapper<List<Trash>> {
        val map = mapOf("p" to pageNumber, "text" to searchText)
        return remoteMailboxDao.getTrash(map)
    }

    override suspend fun deletePermanently(msgId: String): NoContentBaseWrapper {
        val map = mapOf("message_id" to msgId)
        return remoteMailboxDao.deletePermanently(map)
    }

    override suspend fun returnToBox(msgId: String): NoContentBaseWrapper {
        val map = mapOf("message_id" to msgId)
        return remoteMailboxDao.returnToBox(map)
    }
    override suspend fun getUserByRole(roleId: String, schoolId: String): BaseWrapper<List<RecipientByRole>> {
        // roleId is sent as one string under "to_role_ids" and is not split here.
        val map = mapOf("to_role_ids" to roleId, "school_id" to schoolId)
        return remoteMailboxDao.getUserByRole(map)
    }

    override suspend fun getDraftList(pageNumber: Int, text: CharSequence?): BaseWrapper<List<DraftWrapper>> {
        // The map is mutable and typed Any? so text can be added conditionally. For example, a
        // null or "" text gives {p=2}, while "exam" gives {p=2, text=exam}. The CharSequence is
        // put in as is, not converted to a String.
        val map = mutableMapOf<String, Any?>("p" to pageNumber)
        if (text != null && text.isNotEmpty()) {
            map["text"] = text
        }
        return remoteMailboxDao.getDraftMessages(map)
    }

    override suspend fun getSchoolList(): BaseWrapper<List<School>> {
        return remoteMailboxDao.getSchoolList()
    }

    override suspend fun deleteAllRecipientInSchool(schoolId: String?) {
        // A null schoolId is forwarded unchanged; the local DAO decides what null matches.
        localMailboxDao.deleteAllRecipientInSchool(schoolId)
    }
}
