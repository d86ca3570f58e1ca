/*
 * Retrofit declarations for the chat data held by the main API: blocked users, threads, roles,
 * group participants and basic user details. All are suspend calls. @JvmSuppressWildcards keeps
 * the Map<String, Any> types exact for Retrofit. Thread lists come in BasePaginationWrapper;
 * everything else comes in BaseWrapper.
 */
package com.dratelin.data.daos.chat

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Block
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.user.User
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Chat data kept by the main API (threads, roles, participants, blocking); the messages
 * themselves go through [RemoteChatServiceDao].
 */
@JvmSuppressWildcards
interface RemoteChatDao {

    /**
     * Takes no parameters; it lists the users the current user has blocked.
     */
    @GET("chat/get_blocked_users")
    suspend fun getBlockedUsers(): BaseWrapper<List<User>>

    /**
     * user_block_id names the other user; the Block returned describes the block state between the
     * two.
     */
    @GET("chat/check_blocked_user")
    suspend fun checkBlockedUser(@Query("user_block_id") blockUserID: String): BaseWrapper<Block>

    /**
     * A single call both blocks and unblocks; the returned Block carries the state after the
     * toggle.
     */
    @FormUrlEncoded
    @POST("chat/toggle_user_block_status")
    suspend fun toggleUserBlockStatus(@FieldMap data: Map<String, Any>): BaseWrapper<Block>

    /**
     * Paged by the opaque cursor "pagination" of the previous page, not by page number.
     */
    @GET("chat/get_threads")
    suspend fun getThreads(@QueryMap data: Map<String, Any?>): BasePaginationWrapper<List<Thread>>

    /**
     * The same thread list read as users, so that one-to-one threads can be picked for a group.
     */
    @GET("chat/get_threads")
    suspend fun getGroupThreads(@QueryMap data: Map<String, Any?>):
        BasePaginationWrapper<List<ThreadUser>>

    /**
     * Takes no parameters and returns the chat roles as a list.
     */
    @GET("chat/get_roles")
    suspend fun getRoles(): BaseWrapper<List<Role>>

    /**
     * thread_id selects the group; participants come back as thread users.
     */
    @GET("chat/get_group_participants")
    suspend fun getListGroupParticipants(@Query("thread_id") threadID: String):
        BaseWrapper<List<ThreadUser>>

    /**
     * The ids arrive as indexed keys users_ids[i].
     */
    @GET("chat/get_users_basic_details")
    suspend fun getUsersBasicDetails(@QueryMap data: Map<String, String>): BaseWrapper<List<User>>
}
