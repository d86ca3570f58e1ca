package com.dratelin.data.repositories.assignments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentDetails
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
 * Contract for assignment authoring, answering and drafts; remote calls return server wrappers,
 * while the last-question calls work on local storage.
 */
interface AssignmentsRepository {

    /**
     * Method that used to add true/false question.
     *
     * @param type question type.
     * @param text the question text.
     * @param mark the question mark.
     * @param difficulty the question difficulty.
     * @param correctAnswer the question correct answer.
     */
    suspend fun addTrueFalseQuestion(
        assignmentId: String,
        type: String,
        text: String,
        mark: String,
        difficulty: String,
        correctAnswer: Int?,
    ): NoContentBaseWrapper

    /**
     * The map is forwarded unchanged, so callers must build the exact field names the server
     * expects.
     */
    suspend fun saveAnswers(
        map: Map<String, Any>
    ): NoContentBaseWrapper

    suspend fun submitAnswers(
        data: Map<String, Any>
    ): NoContentBaseWrapper

    suspend fun saveAsDraft(
        data: Map<String, Any>
    ): NoContentBaseWrapper

    /**
     * Method that used to add multiple choices question.
     *
     * @param type question type.
     * @param text the question text.
     * @param mark the question mark.
     * @param difficulty the question difficulty.
     * @param correctAnswer the question correct answer.
     * @param answerOne the first question answer.
     * @param answerTwo the second question answer.
     * @param answerThree the third question answer.
     * @param answerFour the fourth question answer.
     * @param answerFive the fifth question answer.
     * @param answerSix the sixth question answer.
     */
    suspend fun addMultipleChoiceQuestion(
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
    ): NoContentBaseWrapper

    /**
     * Method that used to get the assignments list.
     *
     * @param filterKey the filterKey key.
     * @param text the search text.
     * @param page the page to filter.
     * @param courseId the course id to get the assignments for.
     */
    suspend fun getAssignmentsList(
        filterKey: String? = null,
        text: CharSequence? = null,
        page: Int,
        courseId: String,
    ): BaseWrapper<AssignmentsResponse?>

    /**
     * Same parameters as the student list but served from the teacher endpoint.
     */
    suspend fun getTeacherAssignmentsList(
        filterKey: String? = null,
        text: CharSequence? = null,
        page: Int,
        courseId: String,
    ): BaseWrapper<AssignmentsResponse?>

    /**
     * Method that used to get the assignment details.
     *
     * @param assignment the assigment to get the details of.
     */
    suspend fun getAssignmentDetails(assignment: Assignment?): BaseWrapper<Assignment?>

    /**
     * Takes only an id, unlike getAssignmentDetails, which needs the whole assignment to choose
     * its endpoint.
     */
    suspend fun getTeacherAssignmentDetails(assignmentId: String): BaseWrapper<AssignmentDetails?>

    /**
     * Method that used to get the assignment questions.
     *
     * @param assignment the assignment to get the questions for.
     */
    suspend fun getQuestions(assignment: Assignment?): BaseWrapper<QuestionsWrapper?>

    suspend fun getQuestionList(
        assignmentId: String,
    ): BaseWrapper<List<Question>>

    suspend fun getPublishUser(
        courseId: String,
    ): BaseWrapper<PublishUser?>

    suspend fun getPreparation(
        courseId: String,
    ): BaseWrapper<List<Preparation>?>

    suspend fun addAssignment(
        fields: Map<String, Any>,
    ): NoContentBaseWrapper

    suspend fun editTeacherAssignment(
        fields: Map<String, Any>,
    ): NoContentBaseWrapper

    suspend fun getDraft(
        assignmentId: String,
        submissionId: String,
    ): BaseWrapper<List<QuestionDraft>?>

    suspend fun createEssayQuestion(
        assignmentId: String,
        type: String,
        text: String,
        mark: String,
        difficulty: String,
        correctAnswer: String,
    ): NoContentBaseWrapper

    suspend fun deleteAssignment(assignmentID: String): NoContentBaseWrapper

    suspend fun recallAssignment(assignmentID: String): NoContentBaseWrapper

    /**
     * Returns a stream, so observers see later inserts and deletes for the same id.
     */
    suspend fun getLastQuestion(
        id: String
    ): Flow<UserLastQuestion?>

    suspend fun insertLastQuestion(
        userLastQuestion: UserLastQuestion
    )

    suspend fun deleteLastQuestion(
        id: String
    )

    suspend fun addRate(
        assignmentId: String,
        value: String,
        assignmentAuthorId: String
    ): BaseWrapper<RatingResult>
}
