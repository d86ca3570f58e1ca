/*
 * Declares the mailbox operations: paged inbox, outbox, trash and draft listings, message details,
 * replying and sending, moving messages between boxes, and building a recipient selection. The
 * selection is changed through suspend add and delete calls and observed through getAllRecipients,
 * which returns a Flow rather than a one-off result.
 */
package com.dratelin.data.repositories.mailbox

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

interface MailboxRepository {

    /**
     * text defaults to null, so callers listing drafts without a filter may omit it.
     */
    suspend fun getDraftList(pageNumber: Int, text: CharSequence? = null):
        BaseWrapper<List<DraftWrapper>>

    suspend fun addRecipient(recipientUser: RecipientByRole)
    suspend fun deleteRecipient(recipientUser: RecipientByRole)
    suspend fun deleteAllRecipient()
    /**
     * Not a suspend function: the Flow is obtained synchronously, and its values arrive only when
     * it is collected.
     */
    fun getAllRecipients(): Flow<List<RecipientByRole>>

    suspend fun getUserByRole(roleId: String, schoolId: String):
        BaseWrapper<List<RecipientByRole>>

    suspend fun getInbox(pageNumber: Int): BaseWrapper<InboxResponse>

    suspend fun searchInbox(searchText: String, pageNumber: Int):
        BaseWrapper<InboxSearchResponse>

    suspend fun getInboxDetails(msgId: String): BaseWrapper<InboxDetailsResponse>

    suspend fun getOutboxDetails(msgId: String): BaseWrapper<OutboxDetailsResponse>

    suspend fun replyMessage(
        msgId: String,
        msgTitle: String,
        recipientId: String,
        msgBody: String
    ): NoContentBaseWrapper

    suspend fun getOutbox(searchText: String, pageNumber: Int): BaseWrapper<OutboxResponse>

    /**
     * The page comes before the search text here, the reverse of getOutbox, so positional calls
     * must follow each signature.
     */
    suspend fun getTrash(pageNumber: Int, searchText: String): BaseWrapper<List<Trash>>

    suspend fun sendMessage(parts: List<MultipartBody.Part>): NoContentBaseWrapper

    suspend fun getSchoolList(): BaseWrapper<List<School>>
    /**
     * Both this method and deleteAllRecipientInSchool accept a null schoolId.
     */
    suspend fun getMessageRoles(schoolId: String?): BaseWrapper<List<MessageRoleResponse>>
    suspend fun deleteAllRecipientInSchool(schoolId: String?)
    suspend fun deleteMessage(msgId: String):
        NoContentBaseWrapper

    suspend fun returnToBox(msgId: String): NoContentBaseWrapper
    suspend fun deletePermanently(msgId: String): NoContentBaseWrapper
}
