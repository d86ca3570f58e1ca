/*
 * Retrofit declarations for the separate chat server: user presence, a thread's messages,
 * attachment uploads and group management. All are suspend calls. Reads use GET with a query map;
 * changes post form fields or multipart parts. Group changes other than creation answer with a
 * NoContentBaseWrapper, while creation returns a GroupWrapper.
 */
package com.dratelin.data.daos.chat

import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.UserStatusWrapper
import com.dratelin.data.network.CustomTimeout
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service of the chat server (the @Chat Retrofit): user status, messages and groups.
 * Every request carries source=me.
 */
interface RemoteChatServiceDao {

    /**
     * userId fills the path segment, and the map adds the query parameters.
     */
    @GET("users/{userId}/status")
    suspend fun getUserStatus(
        @Path("userId") userId: String?,
        @QueryMap body: Map<String, String>
    ): UserStatusWrapper<Status>

    /**
     * Field values may be null in the map; the answer carries the user's Status.
     */
    @FormUrlEncoded
    @POST("users/update_status")
    suspend fun updateUserStatus(@FieldMap body: Map<String, String?>): UserStatusWrapper<Status>

    /**
     * pageState is the cursor of the previous page; null asks for the newest page.
     */
    @GET("threads/{threadId}/messages")
    suspend fun getListMessages(
        @Path("threadId") threadId: String,
        @Query("pageState") pageState: String?,
        @QueryMap body: Map<String, String>
    ): MessagesWrapper

    /**
     * The only call here marked with a custom timeout, five minutes, because it sends the file as
     * multipart parts in one request.
     */
    @CustomTimeout(5, TimeUnit.MINUTES)
    @Multipart
    @POST("messages/upload_attachment")
    suspend fun uploadAttachment(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper

    /**
     * The members arrive as indexed keys participants[i], here and in the other group calls.
     */
    @FormUrlEncoded
    @POST("groups/create_group")
    suspend fun createGroup(@FieldMap body: Map<String, String?>): GroupWrapper

    /**
     * Removes the listed members from a group; the members go in as the same indexed keys used
     * when creating it.
     */
    @FormUrlEncoded
    @POST("groups/delete_participants")
    suspend fun deleteParticipants(@FieldMap body: Map<String, String?>): NoContentBaseWrapper

    /**
     * Deletes a whole group; only a NoContentBaseWrapper comes back.
     */
    @FormUrlEncoded
    @POST("groups/delete_group")
    suspend fun deleteGroup(@FieldMap body: Map<String, String?>): NoContentBaseWrapper

    /**
     * Renames the group named in the fields.
     */
    @FormUrlEncoded
    @POST("groups/update_group_name")
    suspend fun updateGroupName(@FieldMap body: Map<String, String?>): NoContentBaseWrapper

    /**
     * Adds members under the same indexed participant keys.
     */
    @FormUrlEncoded
    @POST("groups/add_participants")
    suspend fun addParticipants(@FieldMap body: Map<String, String?>): NoContentBaseWrapper
}
