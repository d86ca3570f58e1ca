/*
 * Turns each behaviour request into the parameter form that RemoteBehavioursDao takes and returns
 * the DAO's wrapped response unchanged. Reads and the delete build a string-keyed map of values.
 * Add and edit build a list of multipart parts from the fields map. When a path is given, that
 * list starts with a file part named "attachment". The DAO passed in is the only state kept.
 */
package com.dratelin.data.repositories.behaviours

import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.behaviours.teacher.BehaviorActionsWraper
import com.dratelin.data.models.behaviours.teacher.BehaviorGroup
import com.dratelin.data.models.user.User
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class BehavioursRepositoryImpl(
    private val remoteBehavioursDao: RemoteBehavioursDao
) : BehavioursRepository {


    override suspend fun getStudentBehaviours(
        pageNumber: Int,
        filter: String?,
        text: CharSequence?
    ): BaseWrapper<List<Behaviour>> {
        // A null text or filter becomes "", so all three keys are always present. For example,
        // page 2 with no filter gives p=2, text="", positive="".
        val params = mapOf(
            "p" to pageNumber ,
            "text" to (text ?: ""),
            "positive" to (filter ?: "")
        )

        return remoteBehavioursDao.getStudentBehaviours(params)
    }


    override suspend fun getTeacherBehaviours(
        pageNumber: Int,
        filter: String?,
        text: CharSequence?
    ): BaseWrapper<List<Behaviour>> {
        // This is the same mapping as the student list; only the DAO method called differs.
        val params = mapOf(
            "p" to pageNumber ,
            "text" to (text ?: ""),
            "positive" to (filter ?: "")
        )

        return remoteBehavioursDao.getTeacherBehaviours(params)
    }

    override suspend fun getBehaviourGroups(
        behaviorType: String,
    ): BaseWrapper<List<BehaviorGroup>> {
        val params = mapOf(
            "type" to behaviorType ,
        )

        return remoteBehavioursDao.getBehaviourGroups(params)
    }


    override suspend fun getBehaviourActions(behaviorGroupId: String): BaseWrapper<BehaviorActionsWraper> {
        val params = mapOf(
            "behavior_group_id" to behaviorGroupId ,
        )

        return remoteBehavioursDao.getBehaviourActions(params)
    }


    override suspend fun getStudentsByCourse(courseId: String?): BaseWrapper<List<User>> {
        // courseId may be null, so the map value type is nullable and a null reaches the DAO as
        // is.
        val params = mapOf(
            "course_id" to courseId ,
        )

        return remoteBehavioursDao.getStudentsByCourse(params)
    }

    override suspend fun deleteBehavior(
        studentId: String,
        studentBehaviorId: String
    ): NoContentBaseWrapper {
        val params = mapOf(
            "student_id" to studentId ,
            "student_behavior_id" to studentBehaviorId
        )

        return remoteBehavioursDao.deleteBehavior(params)
    }


    override suspend fun addBehaviour(
        fields: Map<String, Any>,
        attachmentPath: String?,
        mediaType: String?
    ): NoContentBaseWrapper {
        // A null or "" path means a text-only request. Each field becomes a form part holding its
        // value's toString(), so an Int 5 is sent as "5".
        if (attachmentPath.isNullOrEmpty()) {
            val params = ArrayList<MultipartBody.Part>()
            fields.forEach { entry ->
                val requestBody =
                    MultipartBody.Part.createFormData(entry.key, entry.value.toString())
                params.add(requestBody)
            }
            return remoteBehavioursDao.addBehavior(params)
        }

        // The path is not checked here; the file is handed straight to the request body.
        val file = File(attachmentPath)
        // toMediaTypeOrNull gives null for a missing or unparseable type, in which case the body is created
        // without a content type.
        val attachmentBody = RequestBody.create(mediaType?.toMediaTypeOrNull(), file)
        // The part's filename is the file's last path segment, so a path ending in /a.jpg sends
        // a.jpg.
        val attachmentPart = MultipartBody.Part.createFormData("attachment", file.name, attachmentBody)
        val params = mutableListOf<MultipartBody.Part>()
        // The attachment part goes first, followed by the fields in the map's iteration order.
        params += listOf(attachmentPart)
        fields.forEach { entry ->
            val requestBody = MultipartBody.Part.createFormData(entry.key, entry.value.toString())
            params += listOf(requestBody)
        }

        return remoteBehavioursDao.addBehavior(params)
    }

    override suspend fun editBehaviour(
        fields: Map<String, Any>,
        attachmentPath: String?,
        mediaType: String?
    ): NoContentBaseWrapper {
        // This mirrors addBehaviour step for step and differs only in calling editBehavior on the
        // DAO.
        if (attachmentPath.isNullOrEmpty()) {
            val params = ArrayList<MultipartBody.Part>()
            fields.forEach { entry ->
                val requestBody =
                    MultipartBody.Part.createFormData(entry.key, entry.value.toString())
                params.add(requestBody)
            }
            return remoteBehavioursDao.editBehavior(params)
        }

        val file = File(attachmentPath)
        // A null or unparseable mediaType is handled the same way as in addBehaviour.
        val attachmentBody = RequestBody.create(mediaType?.toMediaTypeOrNull(), file)
        val attachmentPart = MultipartBody.Part.createFormData("attachment", file.name, attachmentBody)
        val params = mutableListOf<MultipartBody.Part>()
        params += listOf(attachmentPart)
        fields.forEach { entry ->
            val requestBody = MultipartBody.Part.createFormData(entry.key, entry.value.toString())
            params += listOf(requestBody)
        }

        return remoteBehavioursDao.editBehavior(params)
    }



}
