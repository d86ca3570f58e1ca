/*
 * Submits a new multiple-choice question for an assignment and reports its progress to the UI as a
 * LiveData stream. The public method starts a liveData coroutine that emits a loading state, then
 * the outcome of the private suspend call, then loading finished. The private call passes every
 * field to AssignmentsRepository with nulls turned into empty strings, and maps the reply or any
 * thrown exception into a Resource.
 */
package com.dratelin.assignments.mcq

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

class MultipleQuestionViewModel (private val assignmentsRepository: AssignmentsRepository) : BaseViewModel() {

    /**
     * Each call builds a new LiveData, and the liveData builder runs its block only once the
     * result has an active observer, so an unobserved call sends no request.
     */
    fun submitAddMultipleChoiceQuestion(
        assignmentId: String?,
        type: String?,
        text: String?,
        mark: String?,
        difficulty: String?,
        correctAnswer: String?,
        correctAnswerResponse: String?,
        wrongAnswerResponse: String?,
        questionHint: String?,
        order: String?,
        questionId: String?,
        answerOne: String?,
        answerTwo: String?,
        answerThree: String?,
        answerFour: String?,
        answerFive: String?,
        answerSix: String?
    ): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))
        val response = addMultipleChoiceQuestion(
            assignmentId, type, text, mark, difficulty, correctAnswer,
            correctAnswerResponse, wrongAnswerResponse, questionHint,
            order, questionId, answerOne, answerTwo, answerThree, answerFour, answerFive, answerSix
        )
        emit(response)
        // Loading ends only after the result is emitted, so observers always receive Success or
        // Error before Loading(false).
        emit(Resource.Loading(false))
    }

    private suspend fun addMultipleChoiceQuestion(
        assignmentId: String?,
        type: String?,
        text: String?,
        mark: String?,
        difficulty: String?,
        correctAnswer: String?,
        correctAnswerResponse: String?,
        wrongAnswerResponse: String?,
        questionHint: String?,
        order: String?,
        questionId: String?,
        answerOne: String?,
        answerTwo: String?,
        answerThree: String?,
        answerFour: String?,
        answerFive: String?,
        answerSix: String?
    ): Resource<*> {

        return try {
            // orEmpty means the repository never receives null, so an unset answer such as
            // answerSix is sent as an empty string.
            val response = assignmentsRepository.addMultipleChoiceQuestion(
                assignmentId.orEmpty(), type.orEmpty(), text.orEmpty(), mark.orEmpty(), difficulty.orEmpty(), correctAnswer.orEmpty(), correctAnswerResponse.orEmpty(),
                wrongAnswerResponse.orEmpty(), questionHint.orEmpty(), order.orEmpty(), questionId.orEmpty(), answerOne.orEmpty(), answerTwo.orEmpty(), answerThree.orEmpty(),
                answerFour.orEmpty(), answerFive.orEmpty(), answerSix.orEmpty()
            )
            // A "No Results" message is treated as a successful response
            if (response.success == true || response.message == "No Results") {
                Resource.Success<NoContentBaseWrapper>(response)
            } else {
                // The server's message and code are kept so the UI can show why the request was
                // refused.
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            // Any exception thrown by the repository call becomes an Error here, so it never
            // escapes the liveData block.
            Resource.Error(exception.getRequestException())

        }
    }

}
