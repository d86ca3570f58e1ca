/*
 * Declares the suspending calls for reading and changing behaviour records. Reads return their
 * data inside a BaseWrapper. Deletes, adds and edits return a NoContentBaseWrapper. Callers page
 * through student or teacher lists, then drill down from behaviour groups to the actions of one
 * group.
 */
package com.dratelin.data.repositories.behaviours

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.behaviours.teacher.BehaviorActionsWraper
import com.dratelin.data.models.behaviours.teacher.BehaviorGroup
import com.dratelin.data.models.user.User

interface BehavioursRepository {

    /**
     * filter and text default to null. The implementation shown sends them as empty strings rather
     * than leaving them out.
     */
    suspend fun getStudentBehaviours(
        pageNumber: Int,
        filter: String? = null,
        text: CharSequence? = null
    ): BaseWrapper<List<Behaviour>>

    suspend fun getTeacherBehaviours(
        pageNumber: Int,
        filter: String? = null,
        text: CharSequence? = null
    ): BaseWrapper<List<Behaviour>>

    suspend fun getBehaviourGroups(
        behaviorType: String
    ): BaseWrapper<List<BehaviorGroup>>

    suspend fun getBehaviourActions(
        behaviorGroupId: String,
    ): BaseWrapper<BehaviorActionsWraper>

    suspend fun getStudentsByCourse(
        courseId: String?,
    ): BaseWrapper<List<User>>



    suspend fun deleteBehavior(
        studentId: String,
        studentBehaviorId: String,
    ): NoContentBaseWrapper


    /**
     * Each entry in fields is sent as a form value. A null or empty attachmentPath sends no file.
     * mediaType sets the file's content type.
     */
    suspend fun addBehaviour(
        fields: Map<String, Any>,
        attachmentPath: String?,
        mediaType: String?
    ): NoContentBaseWrapper

    suspend fun editBehaviour(
        fields: Map<String, Any>,
        attachmentPath: String?,
        mediaType: String?
    ): NoContentBaseWrapper

}
