/*
 * Turns a save request into a LiveData stream for the activity: Loading(true), then the repository
 * outcome as Success or Error, then Loading(false). createEssayQuestion calls the repository, maps
 * its reply, and converts a thrown exception into an Error, so a failed call still reaches
 * Loading(false).
 */
package com.dratelin.assignments.create.essay

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

class EssayQuestionViewModel(
        private val assignmentsRepository: AssignmentsRepository
) : BaseViewModel() {
    fun onSaveClicked(
        assignmentId: String,
        type: String,
        text: String,
        mark: String,
        difficulty: String,
        correctAnswer: String
    ): LiveData<Resource<*>> {
        // The liveData builder runs this block once it is observed and emits in this order, which
        // the activity relies on to disable and then re-enable its button.
        return liveData {
            emit(Resource.Loading(true))
            emit(
                    createEssayQuestion(
                            assignmentId = assignmentId,
                            type = type,
                            text = text,
                            mark = mark,
                            difficulty = difficulty,
                            correctAnswer = correctAnswer
                    )
            )
            emit(Resource.Loading(false))
        }
    }

    private suspend fun createEssayQuestion(
            assignmentId: String,
            type: String,
            text: String,
            mark: String,
            difficulty: String,
            correctAnswer: String
    ): Resource<*> {
        return try {
            // Inside with, success, message and code come from the repository reply. A null
            // success counts as false, so only an explicit true or the "No Results" message yields
            // Success.
            with(assignmentsRepository.createEssayQuestion(
                    assignmentId = assignmentId,
                    type = type,
                    text = text,
                    mark = mark,
                    difficulty = difficulty,
                    correctAnswer = correctAnswer
            )) {
                // A "No Results" message is still treated as a successful save
                return if (success ?: false || message == "No Results") {
                    Resource.Success(this)
                } else {
                    Resource.Error(NetworkException.Business(message, code))
                }
            }
        } catch (exception: Exception) {
            // Any exception from the call becomes an Error instead of ending the stream early.
            Resource.Error(exception.requestException)
        }
    }
}
