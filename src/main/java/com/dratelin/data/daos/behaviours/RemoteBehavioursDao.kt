/*
 * Declares the Retrofit endpoints that list behaviour records for a student or a teacher, and
 * fetch the students, groups and actions a teacher picks from. Further endpoints add, edit or
 * delete a behaviour. Reads send query maps, adds and edits send multipart parts, and deletes send
 * a url-encoded form.
 */
package com.dratelin.data.daos.behaviours

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.behaviours.teacher.BehaviorActionsWraper
import com.dratelin.data.models.behaviours.teacher.BehaviorGroup
import com.dratelin.data.models.user.User
import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.network.Pagination
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin compiles Map<String, Any> to a wildcard type, which Retrofit rejects as a
 * parameter type.
 */
@JvmSuppressWildcards
interface RemoteBehavioursDao {

    @Pagination
    @IncludeChildId
    @GET("Behaviors/get_student_behaviors/")
    suspend fun getStudentBehaviours(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<List<Behaviour>>

    @Pagination
    @GET("behaviors/teacher_behaviors")
    suspend fun getTeacherBehaviours(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<List<Behaviour>>

    /**
     * The value type is nullable, but Retrofit throws on a null query map value, so callers must
     * drop such entries first.
     */
    @GET("behaviors/get_teacher_course_students")
    suspend fun getStudentsByCourse(
        @QueryMap fields: Map<String, Any?>
    ): BaseWrapper<List<User>>

    @GET("behaviors/get_behavior_groups")
    suspend fun getBehaviourGroups(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<List<BehaviorGroup>>

    @GET("behaviors/get_behaviors_actions")
    suspend fun getBehaviourActions(
        @QueryMap fields: Map<String, Any>
    ): BaseWrapper<BehaviorActionsWraper>

    /**
     * Each part is added as built, so every part must carry its own form name, as
     * MultipartBody.Part.createFormData gives.
     */
    @Multipart
    @POST("behaviors/add_behavior")
    suspend fun addBehavior(@Part attachment: List<MultipartBody.Part>): NoContentBaseWrapper

    @Multipart
    @POST("behaviors/edit_student_behavior")
    suspend fun editBehavior(@Part attachment: List<MultipartBody.Part>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("behaviors/delete_student_behavior")
    suspend fun deleteBehavior(@FieldMap fields: Map<String, String>): NoContentBaseWrapper
}
