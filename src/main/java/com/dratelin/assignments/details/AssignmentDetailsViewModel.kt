/*
 * Holds the assignment being viewed and exposes LiveData streams that load its details and draft
 * questions and submit a teacher rating through the repository. The two loaders emit
 * Loading(true), one result, then Loading(false), while rating emits only its result. A details
 * load replaces the held assignment with a merged copy, which canShowAnswers and later requests
 * then read.
 */
package com.dratelin.assignments.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

class AssignmentDetailsViewModel(
        private val assignmentsRepository: AssignmentsRepository,
        assignment: Assignment?
) : BaseViewModel() {

    /**
     * Only getAssignmentDetails replaces it, and every request reads it, so calls made after a
     * details load use the merged copy.
     */
    var assignment: Assignment? = assignment
        private set

    fun getAssignmentDetails() = liveData {
        emit(Resource.Loading(true))
        val assignmentDetails = try {
            val wrapper = assignmentsRepository.getAssignmentDetails(assignment)
            // A non-success reply counts as an error unless its message is one of the three
            // listed, which are passed on as a successful result.
            if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found"&& wrapper.message != "غير موجود" ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success<Any>(wrapper)
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        val newAssignment = assignmentDetails.element<BaseWrapper<Assignment>>()?.data
        if (newAssignment != null) {
            // Keep the locally known id, status and course; fall back to the local type when none is returned
            val assignmentType: String? = if (newAssignment.type == null) assignment?.type else newAssignment.type
            assignment = newAssignment.copy(
                id = assignment?.id,
                status = assignment?.status,
                type = assignmentType,
                courseId = assignment?.courseId
            )
        }
        // Puts the held assignment back into the wrapper so observers get the merged copy; if the
        // wrapper had no data, it gets the unchanged held assignment instead.
        assignmentDetails.element<BaseWrapper<Assignment>>()?.data = assignment
        emit(assignmentDetails)
        emit(Resource.Loading(false))
    }

    fun canShowAnswers(): Boolean {
        // Both must hold: the graded status and viewAnswers exactly true; a null assignment gives
        // false.
        return assignment?.status == AssignmentStatus.SUBMISSION_GRADE && assignment?.viewAnswers == true
    }

    fun getDraftQuestions() = liveData {
        emit(Resource.Loading(true))
        val draftResponse = try {
            // With no submission id an empty string is sent, and a null assignment id also becomes
            // an empty string.
            val wrapper = if (assignment?.submissionId == null) assignmentsRepository.getDraft(assignment?.id.orEmpty(), "") else assignmentsRepository.getDraft(assignment?.id.orEmpty(), assignment?.submissionId.orEmpty())
            if (wrapper.success != true&& wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success<Any>(wrapper)
            }
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        emit(draftResponse)
        emit(Resource.Loading(false))
    }

    /** Rates this assignment's teacher for it with the stars picked. */
    fun addRate(rating: Float) = liveData {
        val resource = try {
            // For example, a rating of 4.5 is sent as "4.5" and a rating of 4 as "4.0".
            val wrapper = assignmentsRepository.addRate(assignment?.id.orEmpty(), rating.toString(), assignment?.teacherUserId.orEmpty())
            // Stricter than the loaders: only success exactly true counts, with no exception for
            // the empty-result messages.
            if (wrapper.success == true) Resource.Success(wrapper)
            else Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
        } catch (ex: Exception) {
            Resource.Error(getRequestException(ex))
        }
        emit(resource)
    }
}
