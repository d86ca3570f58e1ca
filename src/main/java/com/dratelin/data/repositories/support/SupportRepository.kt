/*
 * Declares the suspending support-ticket operations: single-ticket details, paged ticket and
 * comment lists, and the type, module, priority and status lookup lists. It also declares writes
 * for posting comments and new tickets and for changing one field of a ticket.
 */
package com.dratelin.data.repositories.support

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.support.CommentWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.support.SupportWrapper
import okhttp3.MultipartBody

interface SupportRepository {

    suspend fun getSupportDetails(ticketId: String): BaseWrapper<SupportWrapper>

    /**
     * text defaults to null, so callers that omit it get the unfiltered ticket listing rather than
     * the status-filtered one.
     */
    suspend fun getSupport(searchText: CharSequence?, pageNumber: Int, text: CharSequence? = null): BaseWrapper<List<SupportWrapper>>

    suspend fun getSupportComments(ticketId: String, pageNumber: Int): BaseWrapper<List<CommentWrapper>>

    suspend fun addComment(ticketId: String, body: String): NoContentBaseWrapper

    /**
     * Returns Unit, so callers learn of a failure only through a thrown exception, not from a
     * wrapper.
     */
    suspend fun addSupportTicket(parts: List<MultipartBody.Part>)

    suspend fun getSupportTypes(): BaseWrapper<List<SupportDataWrapper>>

    suspend fun getSupportModules(): BaseWrapper<List<SupportDataWrapper>>

    suspend fun getSupportPriority(): BaseWrapper<List<SupportDataWrapper>>

    suspend fun getSupportStatuses(): BaseWrapper<List<SupportDataWrapper>>

    suspend fun updateSupportTicketStatus(ticketId: String, statusId: String): NoContentBaseWrapper

    suspend fun updateSupportTicketModule(ticketId: String, moduleId: String): NoContentBaseWrapper

    suspend fun updateSupportTicketType(ticketId: String, typeId: String): NoContentBaseWrapper

    suspend fun updateSupportTicketPriority(ticketId: String, statusId: String): NoContentBaseWrapper
}
