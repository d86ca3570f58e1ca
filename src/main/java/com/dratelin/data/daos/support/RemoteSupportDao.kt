/*
 * A ticket is created by one multipart POST, listed by paged GETs (all tickets or filtered), read
 * with its comments, and changed one attribute at a time by form POSTs. The four option lists
 * (types, modules, priorities and statuses) share the SupportDataWrapper model.
 * @JvmSuppressWildcards keeps the Map<String, Any> parameters as Map<String, Object> in the Java
 * signature Retrofit reads.
 */
package com.dratelin.data.daos.support

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.support.CommentWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.support.SupportWrapper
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
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for support tickets, their comments and the ticket options.
 */
@JvmSuppressWildcards
interface RemoteSupportDao {

    @FormUrlEncoded
    @POST("supports/add_support_comment")
    suspend fun addSupportComment(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    /**
     * ticket_id is the only parameter, and the details parse into SupportWrapper, the same model
     * as the list items.
     */
    @GET("supports/get_support_details")
    suspend fun getSupportDetails(@Query("ticket_id") ticketId: String): BaseWrapper<SupportWrapper>

    /**
     * The Any values go out as query strings through toString, and a null key fails the call in
     * Retrofit.
     */
    @GET("supports/get_support_comments")
    @Pagination
    suspend fun getSupportComments(@QueryMap fields: Map<String, Any>):
        BaseWrapper<List<CommentWrapper>>

    /**
     * Returns the same SupportWrapper items as getSupportByType; the two calls differ only in the
     * endpoint and the status key.
     */
    @GET("supports/get_supports")
    @Pagination
    suspend fun getSupport(@QueryMap fields: Map<String, Any>): BaseWrapper<List<SupportWrapper>>

    /**
     * The list filtered by the status key.
     */
    @GET("supports/get_supports_by_status")
    @Pagination
    suspend fun getSupportByType(@QueryMap fields: Map<String, Any>):
        BaseWrapper<List<SupportWrapper>>

    @CustomTimeout(5, TimeUnit.MINUTES)
    @Multipart
    @POST("supports/add_support_ticket")
    suspend fun addSupportTicket(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    /**
     * The option lists send no parameters.
     */
    @GET("supports/get_support_types")
    suspend fun getSupportTypes(): BaseWrapper<List<SupportDataWrapper>>

    @GET("supports/get_support_modules")
    suspend fun getSupportModules(): BaseWrapper<List<SupportDataWrapper>>

    @GET("supports/get_support_priorities")
    suspend fun getSupportPriorities(): BaseWrapper<List<SupportDataWrapper>>

    @GET("supports/get_support_statuses")
    suspend fun getSupportStatuses(): BaseWrapper<List<SupportDataWrapper>>

    /**
     * Each attribute is changed through its own endpoint, so a change to several attributes needs
     * several calls, and each of them can succeed or fail on its own.
     */
    @FormUrlEncoded
    @POST("supports/update_ticket_status")
    suspend fun updateSupportTicketStatus(@FieldMap fields: Map<String, String>):
        NoContentBaseWrapper

    @FormUrlEncoded
    @POST("supports/update_ticket_module")
    suspend fun updateSupportTicketModules(@FieldMap fields: Map<String, String>):
        NoContentBaseWrapper

    @FormUrlEncoded
    @POST("supports/update_ticket_type")
    suspend fun updateSupportTicketType(@FieldMap fields: Map<String, String>):
        NoContentBaseWrapper

    @FormUrlEncoded
    @POST("supports/update_ticket_priority")
    suspend fun updateSupportTicketPriority(@FieldMap fields: Map<String, String>):
        NoContentBaseWrapper
}
