/*
 * Implements the assignments repository over two sources: network calls go to the remote
 * assignments DAO, and the user's last question is read, stored and deleted through the local DAO.
 * Most methods either forward their arguments unchanged or first pack them into a string-keyed
 * field map for the remote call. The two DAO references are the only state. getLastQuestion hands
 * back the local DAO's Flow rather than a single value.
 */
package com.dratelin.data.repositories.assignments

import com.dratelin.data.daos.assignments.LocalLastQuestionDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentDetails
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.models.assignments.Preparation
import com.dratelin.data.models.assignments.PublishUser
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.models.assignments.listquestions.Question
import com.dratelin.data.models.rating.RatingResult

import kotlinx.coroutines.flow.Flow

/**
 * remoteAssignmentsDao serves every network call, and localLastQuestionDao serves only the three
 * last-question methods.
 */
internal class AssignmentsRepositoryImpl(
    private val remoteAssignmentsDao: RemoteAssignmentsDao,
    private val localLastQuestionDao: LocalLastQuestionDao
) : AssignmentsRepository {

    override suspend fun createEssayQuestion(
        assignmentId: String,
        type: String,
        text: String,
        mark: String,
        difficulty: String,
        correctAnswer: String
    ): NoContentBaseWrapper {

        // The correct answer goes under the indexed key "correct_answer[0]", not the plain
        // "correct_answer" used by the true/false and multiple-choice builders, so the question
        // types do not share one map layout.
        val map = mutableMapOf(
            "assignment_id" to assignmentId,
            "type" to type,
            "text" to text,
            "mark" to mark,
            "difficulty" to difficulty,
            "correct_answer[0]" to correctAnswer,
        )
        return remoteAssignmentsDao.createEssayQuestion(map)
    }

    override suspend fun getAssignmentsList(
        filterKey: String?,
        text: CharSequence?,
        page: Int,
        courseId: String,
    ): BaseWrapper<AssignmentsResponse?> {
        // Named arguments map this method's text to the DAO's searchText; a null filterKey or text
        // is passed on as null, not turned into an empty string.
        return remoteAssignmentsDao.getAssignments(
            filterKey = filterKey,
            page = page,
            searchText = text,
            courseId = courseId,
        )
    }

    override suspend fun getTeacherAssignmentsList(
        filterKey: String?,
        text: CharSequence?,
        page: Int,
        courseId: String
    ): BaseWrapper<AssignmentsResponse?> {
        // Arguments are positional, so they must follow the DAO's order (filterKey, page, text,
        // courseId), not this method's; filterKey and courseId are both strings, so swapping them
        // would still compile.
        return remoteAssignmentsDao.getTeacherAssignments(
            filterKey,
            page,
            text,
            courseId
        )
    }

    override suspend fun getAssignmentDetails(assignment: Assignment?): BaseWrapper<Assignment?> {
        // Every value is nullable, and a null assignment yields four null values. The same type is
        // sent under both "type" and "assignment_type".
        val map = mapOf(
            "assignment_id" to assignment?.id,
            "course_id" to assignment?.courseId,
            "type" to assignment?.type,
            "assignment_type" to assignment?.type,
        )
        // Only an assignment whose status is LAUNCH goes to getAssignmentInfo. Any other status, a
        // null status or a null assignment falls through to getAssignmentDetails with the same
        // map.
        return if (assignment?.status == AssignmentStatus.LAUNCH)
            remoteAssignmentsDao.getAssignmentInfo(fields = map)
        else remoteAssignmentsDao.getAssignmentDetails(fields = map)
    }

    override suspend fun getQuestions(assignment: Assignment?): BaseWrapper<QuestionsWrapper?> {
        // A null assignment passes null for both the id and the course id.
        return remoteAssignmentsDao.getQuestions(assignment?.id, assignment?.courseId)
    }

    override suspend fun addTrueFalseQuestion(
        assignmentId: String,
        type: String,
        text: String,
        mark: String,
        difficulty: String,
        correctAnswer: Int?
    ): NoContentBaseWrapper {
        // correctAnswer stays an Int?, so a null answer is put into the map as a null value rather
        // than left out.
        val map = mapOf(
            "assignment_id" to assignmentId,
            "type" to type,
            "text" to text,
            "mark" to mark,
            "difficulty" to difficulty,
            "correct_answer" to correctAnswer
        )
        return remoteAssignmentsDao.addTrueFalseQuestion(map)
    }

    override suspend fun getQuestionList(assignmentId: String): BaseWrapper<List<Question>> {
        val map = mapOf(
            "assignment_id" to assignmentId
        )
        return remoteAssignmentsDao.getQuestionList(map)
    }

    override suspend fun saveAnswers(
        map: Map<String, Any>,
    ): NoContentBaseWrapper {
        // saveAnswers, saveAsDraft and submitAnswers pass the caller's map unchanged, so the
        // caller builds every key for these calls.
        return remoteAssignmentsDao.saveAnswers(map)
    }

    override suspend fun saveAsDraft(data: Map<String, Any>): NoContentBaseWrapper {
        return remoteAssignmentsDao.saveAsDraft(data)
    }

    override suspend fun submitAnswers(data: Map<String, Any>): NoContentBaseWrapper {
        return remoteAssignmentsDao.submitAnswers(data)
    }

    override suspend fun addMultipleChoiceQuestion(
        assignmentId: String,
        type: String,
        text: String,
        mark: String,
        difficulty: String,
        correctAnswer: String,
        correctAnswerResponse: String,
        wrongAnswerResponse: String,
        questionHint: String,
        order: String,
        questionId: String,
        answerOne: String,
        answerTwo: String,
        answerThree: String,
        answerFour: String,
        answerFive: String,
        answerSix: String,
    ): NoContentBaseWrapper {
        // All six answer slots are always sent, as answer_1 to answer_6 in parameter order; for
        // example, answerThree goes under "answer_3".
        val map = mapOf(
            "assignment_id" to assignmentId,
            "type" to type,
            "text" to text,
            "mark" to mark,
            "difficulty" to difficulty,
            "correct_answer" to correctAnswer,
            "order" to order,
            "question_id" to questionId,
            "correct_answer_response" to correctAnswerResponse,
            "wrong_answer_response" to wrongAnswerResponse,
            "question_hint" to questionHint,
            "answer_1" to answerOne,
            "answer_2" to answerTwo,
            "answer_3" to answerThree,
            "answer_4" to answerFour,
            "answer_5" to answerFive,
            "answer_6" to answerSix,
        )
        return remoteAssignmentsDao.addMultipleChoiceQuestion(map)
    }

    override suspend fun deleteAssignment(assignmentID: String): NoContentBaseWrapper {
        return remoteAssignmentsDao.deleteAssignment(assignmentID)
    }

    override suspend fun getPublishUser(courseId: String): BaseWrapper<PublishUser?> {
        return remoteAssignmentsDao.getPublishUser(courseId = courseId)
    }

    override suspend fun getPreparation(courseId: String): BaseWrapper<List<Preparation>?> {
        return remoteAssignmentsDao.getPreparation(courseId = courseId)
    }

    override suspend fun addAssignment(fields: Map<String, Any>): NoContentBaseWrapper {
        return remoteAssignmentsDao.addAssignment(fields)
    }

    override suspend fun getDraft(
        assignmentId: String,
        submissionId: String,
    ): BaseWrapper<List<QuestionDraft>?> {
        // A draft is looked up by the pair of assignment id and submission id.
        val map = mapOf(
            "assignment_id" to assignmentId,
            "submission_id" to submissionId
        )
        return remoteAssignmentsDao.getDraft(map)
    }

    override suspend fun getTeacherAssignmentDetails(assignmentId: String): BaseWrapper<AssignmentDetails?> {
        return remoteAssignmentsDao.getTeacherAssignmentDetails(assignmentId = assignmentId)
    }

    override suspend fun editTeacherAssignment(fields: Map<String, Any>): NoContentBaseWrapper {
        return remoteAssignmentsDao.editTeacherAssignment(fields = fields)
    }

    /**
     * Reads from the local store, not the network, and returns the DAO's Flow without collecting
     * it; its element type allows null.
     */
    override suspend fun getLastQuestion(id: String): Flow<UserLastQuestion?> {
        return localLastQuestionDao.getLastQuestion(id = id)

    }

    override suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion) {
        localLastQuestionDao.insertLastQuestion(userLastQuestion = userLastQuestion)
    }

    /**
     * Takes the same id that getLastQuestion reads by.
     */
    override suspend fun deleteLastQuestion(id: String) {
        localLastQuestionDao.deleteLastQuestion(id = id)
    }

    override suspend fun recallAssignment(assignmentID: String): NoContentBaseWrapper {
        return remoteAssignmentsDao.recallAssignment(assignmentID)
    }

    /**
     * Sends the assignment id as "model_id" and its author id as "author_id"; unlike the other
     * write calls, this one returns a RatingResult instead of a no-content wrapper.
     */
    override suspend fun addRate(
        assignmentId: String,
        value: String,
        assignmentAuthorId: String
    ): BaseWrapper<RatingResult> {
        // The same ratings call as an attachment's, with the model "Assignment".
        val query = mapOf(
            "model_id" to assignmentId,
            "model" to "Assignment",
            "author_id" to assignmentAuthorId,
            "value" to value
        )
        return remoteAssignmentsDao.addRate(query)
    }
}
