/*
 * Implements SupportRepository by forwarding each call to RemoteSupportDao, packing the arguments
 * into string-keyed maps where the DAO expects form or query fields. Paged reads send the page
 * number under p, and each write sends ticket_id plus one value. The ticket search picks between
 * two DAO endpoints depending on whether a status filter is given. The DAO is the only state held,
 * so no call order is required.
 */
package com.dratelin.data.repositories.support

import com.dratelin.data.daos.support.RemoteSupportDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.support.CommentWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.support.SupportWrapper
import okhttp3.MultipartBody

class SupportRepositoryImpl(
    private val remoteSupportDao: RemoteSupportDao
) : SupportRepository {

    /**
     * Sends the comment as a form of ticket_id and body; the returned wrapper carries no payload.
     */
    override suspend fun addComment(ticketId: String, body: String): NoContentBaseWrapper {
        val postForm = mapOf(
            "ticket_id" to ticketId,
            "body" to body
        )
        return remoteSupportDao.addSupportComment(postForm)
    }

    override suspend fun getSupportDetails(ticketId: String): BaseWrapper<SupportWrapper>
            = remoteSupportDao.getSupportDetails(ticketId)

    override suspend fun getSupportComments(ticketId: String, pageNumber: Int): BaseWrapper<List<CommentWrapper>> {
        // The page number is passed under p as an Int, unchanged, so page numbering follows
        // whatever the DAO endpoint expects.
        val queryMap = mapOf(
                "ticket_id" to ticketId,
                "p" to pageNumber
        )
        return remoteSupportDao.getSupportComments(queryMap)
    }

    override suspend fun getSupport(searchText: CharSequence?, pageNumber: Int, text: CharSequence?): BaseWrapper<List<SupportWrapper>> {
        // A null searchText is sent as an empty title, so the title key is present on every
        // search.
        val queryMap = mutableMapOf<String, Any>(
            "p" to pageNumber,
            "title" to (searchText ?: "")
        )

        // Only non-null, non-empty text becomes a status filter and routes to getSupportByType;
        // for example, text "2" on page 1 sends p=1, title and status=2, while null or an empty
        // text uses getSupport with only p and title.
        return if (text != null && text.isNotEmpty()) {
            queryMap["status"] = text
            remoteSupportDao.getSupportByType(queryMap)
        } else {
            remoteSupportDao.getSupport(queryMap)
        }
    }

    /**
     * Whatever the DAO call returns is discarded; only a thrown exception reaches the caller.
     */
    override suspend fun addSupportTicket(parts: List<MultipartBody.Part>) {
        remoteSupportDao.addSupportTicket(parts)
    }

    override suspend fun getSupportTypes(): BaseWrapper<List<SupportDataWrapper>> {
        return remoteSupportDao.getSupportTypes()
    }

    override suspend fun getSupportModules(): BaseWrapper<List<SupportDataWrapper>> {
        return remoteSupportDao.getSupportModules()
    }

    override suspend fun getSupportPriority(): BaseWrapper<List<SupportDataWrapper>> {
        return remoteSupportDao.getSupportPriorities()
    }

    override suspend fun getSupportStatuses(): BaseWrapper<List<SupportDataWrapper>> {
        return remoteSupportDao.getSupportStatuses()
    }

    /**
     * Each update method sends ticket_id with exactly one field, keyed status, module, type or
     * priority, and returns the DAO's empty-body wrapper.
     */
    override suspend fun updateSupportTicketStatus(ticketId: String, statusId: String): NoContentBaseWrapper {
        val postForm = mapOf(
            "ticket_id" to ticketId,
            "status" to statusId
        )
        return remoteSupportDao.updateSupportTicketStatus(postForm)
    }

    override suspend fun updateSupportTicketModule(ticketId: String, moduleId: String): NoContentBaseWrapper {
        val postForm = mapOf(
            "ticket_id" to ticketId,
            "module" to moduleId
        )
        return remoteSupportDao.updateSupportTicketModules(postForm)

    }

    override suspend fun updateSupportTicketType(ticketId: String, typeId: String): NoContentBaseWrapper {
        val postForm = mapOf(
            "ticket_id" to ticketId,
            "type" to typeId
        )
        return remoteSupportDao.updateSupportTicketType(postForm)

    }

    /**
     * The interface names this parameter statusId; here it is priority, and its value is sent
     * under the priority key.
     */
    override suspend fun updateSupportTicketPriority(ticketId: String, priority: String): NoContentBaseWrapper {
        val postForm = mapOf(
            "ticket_id" to ticketId,
            "priority" to priority
        )

        return remoteSupportDao.updateSupportTicketPriority(postForm)
    }
}
