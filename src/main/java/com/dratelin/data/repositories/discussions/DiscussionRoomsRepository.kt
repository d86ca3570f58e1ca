package com.dratelin.data.repositories.discussions

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.discussions.Student

/**
 * Contract for discussion rooms, posts and comments. Paged reads take a page number, and an
 * optional non-empty query switches them to the search variant rather than filtering locally.
 */
interface DiscussionRoomsRepository {


    /**
     * deleting a discussion comment.
     *
     * @param commentId The discussion comment id [String]
     * @param type The comment type [String]
     *
     * @return wrapped [NoContentBaseWrapper].
     */
    suspend fun deleteDiscussionComment(commentId: String, type: String): NoContentBaseWrapper


    /**
     * Retrieving student discussions rooms.
     *
     * @param pageNumber The number page [Int]
     * @param text The query value [CharSequence]
     *
     * @return wrapped [BaseWrapper].
     */
    suspend fun getStudentDiscussions(
            pageNumber: Int,
            text: CharSequence? = null
    ): BaseWrapper<List<DiscussionRoom>?>

    /**
     * Retrieving discussion details to show the posts.
     *
     * @param roomId The discussion room id [String]
     * @param pageNumber The number page [Int]
     * @param text The query value [CharSequence]
     *
     * @return wrapped [BaseWrapper].
     */
    suspend fun getDiscussionDetails(
        roomId: String,
        pageNumber: Int,
        text: CharSequence? = null
    ): BaseWrapper<List<DiscussionPost>?>

    /**
     * Retrieving discussion Comment which posted under any topic.
     *
     * @param postId The discussion post id [String]
     * @param pageNumber The number page [Int]
     *
     * @return wrapped [BaseWrapper].
     */
    suspend fun getDiscussionComments(
        postId: String,
        pageNumber: Int
    ): BaseWrapper<DiscussionCommentsWrapper?>

    /**
     * Adding new comment.
     *
     * @param postId the id of the post to add the comment on.
     * @param text the comment to send.
     *
     * @return [NoContentBaseWrapper] that has all required information
     */
    suspend fun addComment(postId: String, text: String): NoContentBaseWrapper

    /**
     * Getting all students.
     *
     * @return [BaseWrapper] that has all students inside.
     */
    suspend fun getStudents(): BaseWrapper<List<Student>>?

    /**
     * Adding new discussion room.
     *
     * Lectures and users are sent as indexed fields, e.g. lectures[0], users[0].
     *
     * @param title the room title to be added.
     * @param instructions the room instructions to be added.
     * @param hideComments the hide comments setting of the room.
     * @param lectures the lectures to link to the room.
     * @param users the users to add to the room.
     *
     * @return [NoContentBaseWrapper] that has all required information
     */
    suspend fun addRoom(
        title: String,
        instructions: String,
        hideComments: String,
        lectures: List<String>?,
        users: List<String>?
    ): NoContentBaseWrapper

    /**
     * Adding new post.
     *
     * @param roomId the id of the room to add the post in.
     * @param text the post to send.
     *
     * @return [NoContentBaseWrapper] that has all required information
     */
    suspend fun addPost(roomId: String, text: String): NoContentBaseWrapper

    /**
     * Deleting discussion room.
     *
     * @param roomId The discussion room id [String]
     *
     * @return wrapped [NoContentBaseWrapper].
     */
    suspend fun deleteRoom(roomId: String): NoContentBaseWrapper?


    /**
     * Retrieving discussion room details.
     *
     * @param roomId The discussion room id
     *
     * @return wrapped [BaseWrapper].
     */


    suspend fun getRoomDetails(roomId: String): BaseWrapper<RoomDetails>?


    /**
     * it approve the discussion post.
     *
     * @param postId The discussion post id [String]
     * @param approve The discussion approve [String]
     *
     * @return wrapped [NoContentBaseWrapper].
     */
    suspend fun approveTopic(postId: String, approve: String): NoContentBaseWrapper?


    /**
     * edit the room settings.
     *
     * @param roomId The discussion room id [String]
     * @param close The discussion close status [String]
     * @param approve The discussion approve status [String]
     *
     * @return wrapped [NoContentBaseWrapper].
     */
    suspend fun editRoomSettings(
        roomId: String,
        close: String,
        approve: String
    ): NoContentBaseWrapper


    /**
     * Editing discussion room.
     *
     * @param title the title to be added.
     * @param instructions the instructions to be added.
     * @param hideComments the hideComments to be added.
     * @param roomId the roomId to be added.
     * @param lectures the lectures to be added.
     * @param users the users to be added.
     *
     * @return wrapped [NoContentBaseWrapper].
     */
    suspend fun editRoom(
        title: String,
        instructions: String, hideComments: String,
        roomId: String, lectures: List<String>?,
        users: List<String>?
    ): NoContentBaseWrapper?


}
