/*
 * Loads one assessment's details from the repository on the IO dispatcher, wraps the outcome as a
 * Resource, and keeps the returned assessment list so an adapter can read count and items by
 * position. The LiveData from getAssessmentDetailsList must be observed and finish before
 * getAssessmentCount and getAssessment see any data.
 */
package com.dratelin.asessments.assessmentdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentsDetails
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory
import kotlinx.coroutines.Dispatchers

/**
 * @see BaseViewModel
 *
 * @property assessmentsRepository the repository instance to be used to
 * initialize the view model.
 */
class AssessmentDetailsViewModel(
    private val assessmentsRepository: AssessmentsRepoistory
) : BaseViewModel() {
    /**
     * Null until a load finishes, and replaced rather than appended on each load.
     */
    private var assessments: List<Assessment>? = null

    /**
     * Get assessment details list.
     *
     * @param assessmentId the assessment id.
     * @return [LiveData].
     */
    fun getAssessmentDetailsList(
        assessmentId :String?
    ): LiveData<Resource<BaseWrapper<AssessmentsDetails>>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = assessmentsRepository.getAssessmentDetails(
                    assessmentId = assessmentId.orEmpty()
            )
            // The listed messages are treated as success, so an empty result reaches observers as
            // data instead of an error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(
                        NetworkException.Business(response.message, response.code)
                )
            }
        } catch (exception: java.lang.Exception) {
            // Thrown exceptions are mapped through getRequestException into the same Error shape.
            Resource.Error(exception.getRequestException())
        }
        // If the resource carries no data, this becomes null and getAssessmentCount returns 0.
        assessments = resource.element<BaseWrapper<AssessmentsDetails>>()?.data?.assessments
        // The list is stored before emitting, so an observer reacting to this result reads the new
        // items.
        emit(resource)
        // The closing Loading(false) follows the result on both success and error.
        emit(Resource.Loading(false))
    }

    fun getAssessmentCount(): Int {
        return assessments?.size ?: 0
    }

    fun getAssessment(position: Int): Assessment? {
        // Returns null when nothing is loaded, but an out-of-range position on a loaded list still
        // throws.
        return assessments?.get(position)
    }


}
