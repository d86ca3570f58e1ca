/*
 * Turns each repository call into a string-keyed parameter map and passes it to exactly one
 * RemoteDiscussionDao call, returning that call's wrapper unchanged. The class keeps no state
 * beyond the DAO it is given. The two paged queries choose between a listing endpoint and a search
 * endpoint depending on whether query text was supplied. Room creation and editing flatten their
 * lecture and user lists into indexed keys so the DAO receives one flat map.
 */
package com.dratelin.data.repositories.discussions

import com.dratelin.data.daos.discussions.RemoteDiscussionDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.discussions.Student

class DiscussionRoomsRepositoryImpl(
    private val remoteDiscussionDao: RemoteDiscussionDao
) : DiscussionRoomsRepository {

    /**
     * The comment id is sent under the "post_id" key, next to the caller-supplied type.
     */
    override suspend fun deleteDiscussionComment(
        commentId: String,
        type: String
    )= remoteDiscussionDao.deleteDiscussionComment(mapOf(
        "post_id" to commentId,"type" to type
    ))

    override suspend fun getStudentDiscussions(
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<DiscussionRoom>?> {
        val params = mutableMapOf<String, Any>("p" to pageNumber)
        // Null or empty text takes the plain listing endpoint with only "p". Any non-empty text
        // adds "text" and switches to the search endpoint. The CharSequence itself is stored here,
        // whereas getDiscussionDetails stores text.toString().
        return if (text?.isNotEmpty() == true) {
            params["text"] = text
            remoteDiscussionDao.searchStudentDiscussions(params)
        } else {
            remoteDiscussionDao.getStudentDiscussions(params)
        }
    }

    override suspend fun getDiscussionDetails(
        roomId: String,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<DiscussionPost>?> {
        // The room id is sent under both "post_id" and "room_id", so both keys reach the DAO with
        // the same value.
        val params = mutableMapOf<String, Any>(
            "p" to pageNumber,
            "post_id" to roomId,
            "room_id" to roomId
        )
        return if (text?.isNotEmpty() == true) {
            params["text"] = text.toString()
            remoteDiscussionDao.searchDiscussionPosts(params)
        } else {
            remoteDiscussionDao.getDiscussionPosts(params)
        }
    }

    override suspend fun getDiscussionComments(
        postId: String,
        pageNumber: Int
    ): BaseWrapper<DiscussionCommentsWrapper?> {
        val params = mutableMapOf<String, Any>(
            "p" to pageNumber,
            "post_id" to postId
        )
        return remoteDiscussionDao.getDiscussionComments(params)
    }

    override suspend fun addComment(
        postId: String,
        text: String
    ): NoContentBaseWrapper {
        // The type is fixed to "1". Because every value is a String, the inferred map type is
        // MutableMap<String, String>.
        val params = mutableMapOf(
            "post_id" to postId, "type" to "1", "text" to text
        )
        return remoteDiscussionDao.addComment(params)
    }

    override suspend fun getStudents(): BaseWrapper<List<Student>>? {
        return remoteDiscussionDao.getStudents()
    }

    override suspend fun addRoom(
        title: String,
        instructions: String,
        hideComments: String,
        lectures: List<String>?,
        users: List<String>?
    ): NoContentBaseWrapper {
        val filedMap = mutableMapOf<String, Any>()
        filedMap["title"] = title
        filedMap["instruction"] = instructions
        filedMap["hide_comments"] = hideComments

        // Each list element gets its own indexed key. For example, lectures ["7", "9"] become
        // lectures[0]=7 and lectures[1]=9. A null or empty list adds no keys at all.
        lectures?.forEachIndexed {index, lec ->
            filedMap["lectures[$index]"]=lec
        }

        users?.forEachIndexed { index,std ->
            filedMap["users[$index]"]=std
        }

        return remoteDiscussionDao.addRoom(filedMap)
    }

    override suspend fun addPost(
        roomId: String,
        text: String
    ): NoContentBaseWrapper {
        val filedMap = mutableMapOf<String, Any>()
        // The room id is sent under the "post_id" key, not "room_id".
        filedMap["post_id"] = roomId
        filedMap["text"] = text
        return remoteDiscussionDao.addPost(filedMap)
    }

    override suspend fun deleteRoom(roomId: String)=remoteDiscussionDao.deleteRoom(mapOf(
        "room_id" to roomId
    ))

    override suspend fun getRoomDetails(roomId: String)=remoteDiscussionDao.getRoomDetails(mapOf(
        "room_id" to roomId
    ))

    override suspend fun approveTopic(postId: String, approve: String)=remoteDiscussionDao.approveTopic(mapOf(
        "post_id" to postId,"approve" to approve
    ))

    override suspend fun editRoomSettings(
        roomId: String,
        close: String,
        approve: String
    ) = remoteDiscussionDao.editRoomSettings(mapOf(
        "room_id" to roomId,"close" to close,"approve" to approve
    ))

    override suspend fun editRoom(
        title: String,
        instructions: String,
        hideComments: String,
        roomId: String,
        lectures: List<String>?,
        users: List<String>?
    ): NoContentBaseWrapper? {
        val filedMap = mutableMapOf<String, Any>()
        filedMap["title"] = title
        filedMap["instruction"] = instructions
        filedMap["hide_comments"] = hideComments
        // The fields are built the same way as in addRoom, with the room id added so the DAO call
        // can name the room being edited.
        filedMap["room_id"] = roomId

        lectures?.forEachIndexed {index, lec ->
            filedMap["lectures[$index]"]=lec
        }

        users?.forEachIndexed { index,std ->
            filedMap["users[$index]"]=std
        }
        return remoteDiscussionDao.editRoom(filedMap)
    }
}
