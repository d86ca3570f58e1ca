/*
 * Declares the Retrofit endpoints behind assignments, covering both the student side and the
 * teacher side. Students list, read, answer, draft and submit; teachers create, edit, recall and
 * delete assignments and their questions. Each method is a suspend call whose response body
 * becomes a BaseWrapper with a typed payload, or a NoContentBaseWrapper when only the outcome
 * matters. Query and form values arrive either as single annotated parameters or as maps whose
 * keys become the parameter names.
 */
package com.dratelin.data.daos.assignments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentDetails
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.models.assignments.Preparation
import com.dratelin.data.models.assignments.PublishUser
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.listquestions.Question
import com.dratelin.data.models.rating.RatingResult
import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.network.Pagination

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keeps Kotlin from writing wildcard generics such as Map<String, ? extends Object> into the JVM
 * signatures. Retrofit reads parameter types at runtime and rejects wildcards, so the map
 * parameters depend on this.
 */
@JvmSuppressWildcards
interface RemoteAssignmentsDao {

    /**
     * A null filterKey or searchText makes Retrofit drop type or text from the query. For example,
     * a call with page 2 and no filters sends only p=2 and course_id.
     */
    @GET("assignments/get_student_assignment_list")
    @Pagination
    @IncludeChildId
    suspend fun getAssignments(
        @Query("type") filterKey: String?,
        @Query("p") page: Int,
        @Query("text") searchText: CharSequence?,
        @Query("course_id") courseId: String
    ): BaseWrapper<AssignmentsResponse?>

    /**
     * Info and details both take a raw query map whose keys are sent verbatim, so callers must use
     * the server's parameter names.
     */
    @GET("assignments/student_assignment_info")
    @IncludeChildId
    suspend fun getAssignmentInfo(@QueryMap fields: Map<String, String?>):
        BaseWrapper<Assignment?>

    @GET("Assignments/student_assignment_detail")
    @IncludeChildId
    suspend fun getAssignmentDetails(@QueryMap fields: Map<String, String?>):
        BaseWrapper<Assignment?>

    /**
     * Questions are fetched with a form-encoded POST, so both ids travel in the request body
     * rather than the URL.
     */
    @FormUrlEncoded
    @POST("assignments/student_show_questions")
    suspend fun getQuestions(
        @Field("assignment_id") id: String?,
        @Field("course_id") courseId: String?
    ):
        BaseWrapper<QuestionsWrapper?>

    /**
     * Teacher search text is sent as title rather than text as in the student list, and this
     * method carries no IncludeChildId marker.
     */
    @GET("assignments/get_teacher_assignment_list")
    @Pagination
    suspend fun getTeacherAssignments(
        @Query("type") type: String?,
        @Query("p") page: Int,
        @Query("title") text: CharSequence?,
        @Query("course_id") courseId: String
    ): BaseWrapper<AssignmentsResponse?>

    /**
     * Saving answers, submitting the exam and saving a draft are separate endpoints that share the
     * same form-map shape. Each map value is sent as its string form.
     */
    @FormUrlEncoded
    @POST("assignments/student_save_answer")
    suspend fun saveAnswers(
        @FieldMap map: Map<String, Any>
    ): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("assignments/student_submit_exam")
    suspend fun submitAnswers(
        @FieldMap data: Map<String, Any>
    ): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("assignments/student_save_draft")
    suspend fun saveAsDraft(@FieldMap data: Map<String, Any>): NoContentBaseWrapper

    @GET("assignments/get_student_draft")
    suspend fun getDraft(@QueryMap query: Map<String, String>):
        BaseWrapper<List<QuestionDraft>?>

    @GET("Assignments/get_preparation_for_exame")
    suspend fun getPreparation(@Query("course_id") courseId:
                               String): BaseWrapper<List<Preparation>?>

    @GET("Assignments/get_publish_user")
    suspend fun getPublishUser(@Query("course_id") courseId: String): BaseWrapper<PublishUser?>

    @FormUrlEncoded
    @POST("Assignments/teacher_create_assignment")
    suspend fun addAssignment(@FieldMap fields: Map<String, Any>): NoContentBaseWrapper

    /**
     * This method and the true/false and essay methods post to the same endpoint. The kind of
     * question created is therefore set only by the fields in the map.
     */
    @FormUrlEncoded
    @POST("Questions/teacher_create_question")
    suspend fun addMultipleChoiceQuestion(@FieldMap fields: Map<String, Any>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("Questions/teacher_create_question")
    suspend fun addTrueFalseQuestion(@FieldMap fields: Map<String, Any?>): NoContentBaseWrapper

    @GET("Assignments/teacher_get_assignment_details")
    suspend fun getTeacherAssignmentDetails(
        @Query("assignment_id") assignmentId: String
    ): BaseWrapper<AssignmentDetails?>

    @GET("Questions/teacher_question_list")
    suspend fun getQuestionList(
        @QueryMap query: Map<String, String>
    ): BaseWrapper<List<Question>>

    @FormUrlEncoded
    @POST("Assignments/teacher_recall")
    suspend fun recallAssignment(@Field("assignment_id") id: String): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("Assignments/teacher_edit_assignment")
    suspend fun editTeacherAssignment(@FieldMap fields: Map<String, Any>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("assignments/delete_assignment")
    suspend fun deleteAssignment(@Field("assignment_id") id: String): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("Questions/teacher_create_question")
    suspend fun createEssayQuestion(@FieldMap fields: Map<String, String>):
        NoContentBaseWrapper

    /**
     * Posts to the same rating endpoint as RemoteAttachmentDao.addRate and returns a RatingResult.
     */
    @POST("ratings/add_rating")
    @FormUrlEncoded
    suspend fun addRate(@FieldMap fields: Map<String, String>): BaseWrapper<RatingResult>
}
