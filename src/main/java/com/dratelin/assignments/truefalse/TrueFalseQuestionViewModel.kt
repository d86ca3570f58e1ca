/*
 * Turns a repository call that adds a true/false question into a sequence of Resource values for
 * the activity. addToTrueFalseQuestion builds a LiveData that emits Loading(true), then the result
 * of addTrueFalseQuestion, then Loading(false). The suspend function maps the repository response
 * to Success or Error and turns any thrown exception into an Error.
 */
package com.dratelin.assignments.truefalse

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

/**
 * [ViewModel] for the [TrueFalseQuestionActivity].
 */
class TrueFalseQuestionViewModel(private val assignmentsRepository: AssignmentsRepository) :
        BaseViewModel() {

    /**
     * Add new True_False Question
     */
    fun addToTrueFalseQuestion(assignmentId: String, type: String, text: String,
                               mark: String, difficulty: String, correctAnswer: Int?): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))
        val addTrueFalseQuestion =
                addTrueFalseQuestion(assignmentId, type, text, mark, difficulty, correctAnswer)
        emit(addTrueFalseQuestion)
        // Loading(false) is emitted after the result, whether it is Success or Error, so the
        // observer always hides the progress bar and re-enables its button.
        emit(Resource.Loading(false))
    }

    internal suspend fun addTrueFalseQuestion(assignmentId: String, type: String, text: String,
                                              mark: String, difficulty: String, correctAnswer: Int?): Resource<*> {
        return try {
            val response = assignmentsRepository.addTrueFalseQuestion(assignmentId, type, text,
                    mark, difficulty, correctAnswer)
            // A response whose success is false or null still counts as Success when its message
            // is exactly "No Results"; otherwise the message and code become a business error.
            if (response.success != true && response.message != "No Results") {
                Resource.Error(
                        NetworkException.Business(
                                response.message, response.code
                        )
                )
            } else {
                Resource.Success(response)
            }
        } catch (exception: Exception) {
            // Any exception from the repository call is caught and converted by
            // getRequestException, so this function returns a Resource instead of throwing.
            Resource.Error(exception.getRequestException())
        }
    }
}
