/*
 * Declares the Retrofit endpoints for discussion rooms, posts and comments. They cover paged lists
 * and searches, adding posts, comments and rooms, approving topics, deleting, editing rooms and
 * their settings, and reading room details and students. Paged reads carry @Pagination and return
 * a wrapper whose payload type is nullable, and writes send url-encoded forms.
 */
package com.dratelin.data.daos.discussions

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.discussions.Student
import com.dratelin.data.network.Pagination
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any> free of a wildcard in the Java signature, which Retrofit needs before it
 * will accept the parameter.
 */
@JvmSuppressWildcards
interface RemoteDiscussionDao {

    /**
     * The nullable list type means callers must handle a null payload as well as an empty list.
     */
    @Pagination
    @GET("discussions/get_discussion_rooms")
    suspend fun getStudentDiscussions(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<List<DiscussionRoom>?>

    /**
     * Calls the same endpoint as getStudentDiscussions; only the query map entries tell the two
     * apart.
     */
    @Pagination
    @GET("discussions/get_discussion_rooms")
    suspend fun searchStudentDiscussions(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<List<DiscussionRoom>?>

    @Pagination
    @GET("discussions/get_discussion_posts")
    suspend fun getDiscussionPosts(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<List<DiscussionPost>?>

    @Pagination
    @GET("discussions/search_discussion_post")
    suspend fun searchDiscussionPosts(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<List<DiscussionPost>?>

    /**
     * Comments come inside one wrapper object rather than as a list, unlike the posts above.
     */
    @Pagination
    @GET("discussions/get_posts_comments")
    suspend fun getDiscussionComments(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<DiscussionCommentsWrapper?>

    /**
     * Posts to the same path as addComment; with Any values, each field is sent as its toString
     * text.
     */
    @FormUrlEncoded
    @POST("discussions/add_discussion_comment")
    suspend fun addPost(@FieldMap fields: Map<String, Any>): NoContentBaseWrapper

    /**
     * Takes no null values, since Retrofit refuses them; an optional field, such as a parent
     * comment, is left out instead.
     */
    @FormUrlEncoded
    @POST("discussions/add_discussion_comment")
    suspend fun addComment(@FieldMap fields: Map<String, Any>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("discussions/teacher_add_room")
    suspend fun addRoom(@FieldMap fields: Map<String, Any>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("discussions/approve")
    suspend fun approveTopic(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("discussions/delete_comment")
    suspend fun deleteDiscussionComment(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("discussions/delete_discussion_room")
    suspend fun deleteRoom(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("discussions/teacher_update_discussion_room")
    suspend fun editRoom(@FieldMap fields: Map<String, Any>): NoContentBaseWrapper

    /**
     * Unlike the paged reads, this declares a non-null payload type.
     */
    @GET("discussions/teacher_get_room_details")
    suspend fun getRoomDetails(
        @QueryMap fields: Map<String, String>
    ): BaseWrapper<RoomDetails>

    @GET("discussions/get_lectures_for_discussion_room")
    suspend fun getStudents(): BaseWrapper<List<Student>>

    @FormUrlEncoded
    @POST("discussions/edit_room_settings")
    suspend fun editRoomSettings(@FieldMap fields: Map<String, String>): NoContentBaseWrapper
}
