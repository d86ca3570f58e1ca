/*
 * Lists come from paged GETs with query maps, state changes are form POSTs whose string maps
 * become form fields, and sending goes through one multipart POST that carries text parts and
 * files together. Trash handling spans deleteMessage, returnToBox and deletePermanently.
 * @JvmSuppressWildcards keeps parameters such as Map<String, Any> as Map<String, Object> in the
 * Java signature Retrofit reads. As Retrofit does for suspend functions, a non-2xx status throws
 * HttpException.
 */
package com.dratelin.data.daos.mailbox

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
import com.dratelin.data.network.CustomTimeout
import com.dratelin.data.network.Pagination
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Retrofit service for the mailbox: inbox, outbox, trash, drafts, sending and recipients.
 */
@JvmSuppressWildcards
interface RemoteMailboxDao {

    /**
     * Only Int values fit this map, so every inbox list parameter is numeric, while the other
     * paged lists take Any values sent through toString.
     */
    @GET("messages/get_inbox")
    @Pagination
    suspend fun getInbox(@QueryMap fields: Map<String, Int>): BaseWrapper<InboxResponse>

    @GET("messages/get_outbox")
    @Pagination
    suspend fun getOutbox(@QueryMap fields: Map<String, Any>): BaseWrapper<OutboxResponse>

    /**
     * The search results parse into their own InboxSearchResponse, not into the InboxResponse of
     * getInbox.
     */
    @GET("messages/search_inbox")
    @Pagination
    suspend fun searchInbox(@QueryMap fields: Map<String, Any>): BaseWrapper<InboxSearchResponse>

    /**
     * Moves a message to the trash.
     */
    @FormUrlEncoded
    @POST("messages/delete_message")
    suspend fun deleteMessage(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    /**
     * Same form shape as deleteMessage and returnToBox; only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("messages/delete_permanently")
    suspend fun deletePermanently(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    /**
     * Restores a message from the trash.
     */
    @FormUrlEncoded
    @POST("messages/return_to_box")
    suspend fun returnToBox(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    /**
     * Details calls take String maps, so ids are passed as strings.
     */
    @GET("messages/get_outbox_details")
    suspend fun getOutboxDetails(@QueryMap fields: Map<String, String>):
        BaseWrapper<OutboxDetailsResponse>

    @GET("messages/get_inbox_details")
    suspend fun getInboxDetails(@QueryMap fields: Map<String, String>):
        BaseWrapper<InboxDetailsResponse>

    /**
     * Sends (type=sent) or saves a draft (type=draft), attachments included.
     */
    @CustomTimeout(5, TimeUnit.MINUTES)
    @Multipart
    @POST("messages/send_message")
    suspend fun sendMessage(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("messages/reply_message")
    suspend fun replyMessage(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    /**
     * Returns MessageRoleResponse items; getUserByRole returns RecipientByRole, the same type
     * LocalMailboxDao stores for the mail being composed.
     */
    @GET("messages/get_message_roles")
    suspend fun getMessageRoles(@QueryMap fields: Map<String, Any>):
        BaseWrapper<List<MessageRoleResponse>>

    /**
     * The trash comes back as a plain list rather than as a response object like the inbox and
     * outbox.
     */
    @GET("messages/get_trash")
    @Pagination
    suspend fun getTrash(@QueryMap fields: Map<String, Any>): BaseWrapper<List<Trash>>

    @GET("messages/get_users_by_role")
    suspend fun getUserByRole(@QueryMap fields: Map<String, String>):
        BaseWrapper<List<RecipientByRole>>

    @GET("messages/get_drafts")
    @Pagination
    suspend fun getDraftMessages(@QueryMap fields: Map<String, Any?>):
        BaseWrapper<List<DraftWrapper>>

    /**
     * This School is the mailbox model, a different type from switchschools.School.
     */
    @GET("messages/get_school_list")
    suspend fun getSchoolList(): BaseWrapper<List<School>>
}
