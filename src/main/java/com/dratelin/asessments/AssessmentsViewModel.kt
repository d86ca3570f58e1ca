package com.dratelin.asessments

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory

/**
 * @see BaseViewModel
 *
 * @property assessmentsRepository the repository instance to be used to
 * initialize the view model.
 */
class AssessmentsViewModel(
    private val assessmentsRepository: AssessmentsRepoistory
) : BaseViewModel() {

    /**
     * Holds every page loaded so far in order; adapters read positions from this list, so it must
     * only change on the paths below.
     */
    private var assessments = mutableListOf<Assessment>()

    /**
     * Get assessment at specific position.
     *
     * @param position the required position.
     * @return [Assessment] instance.
     */
    fun getAssessment(position: Int): Assessment {
        return assessments[position]
    }

    /**
     * Get assessment count.
     *
     * @return [Int] count.
     */
    fun getAssessmentCount(): Int {
        return assessments.size
    }

    /**
     * Get assessment list.
     *
     * @param text key entered by the user.
     * @param pageNumber the page number to get, starts from 1.
     * @return [LiveData].
     */
    fun getAssessment(text: CharSequence?, pageNumber: Int): LiveData<Resource<*>> {
        // Only the first page shows the progress indicator; later pages load without it.
        return getAssessment(
            text,
            pageNumber,
            pageNumber == 1
        )
    }

    /**
     * Refresh assessment list.
     *
     * @param text key entered by the user.
     * @return [LiveData].
     */
    fun refreshAssessment(text: CharSequence?): LiveData<Resource<*>> {
        // Refresh reloads page 1 without the progress indicator, yet still clears the list because
        // the page number is 1.
        return getAssessment(
            text,
            1,
            false
        )
    }

    private fun getAssessment(
            text: CharSequence?,
            pageNumber: Int,
            showProgress: Boolean
    ): LiveData<Resource<*>> = liveData {
        // On the main thread, so the list the adapter reads changes together with the result.
        if (showProgress) {
            emit(Resource.Loading(true))
        }
        val resource = try {
            val response = assessmentsRepository.getAssessmentsList(
                pageNumber = pageNumber,
                text = text
            )
            // These messages mean an empty result rather than a failure, so they become a success
            // with no items instead of an error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)

            } else {
                Resource.Error(
                    NetworkException.Business(response.message, response.code)
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The list is cleared before adding page 1 results, even when the request failed, so a
        // failed first page leaves the list empty.
        if (pageNumber == 1) {
            assessments.clear()
        }
        // An error or missing data adds nothing, so later pages never insert nulls.
        assessments.addAll(resource.element<BaseWrapper<AssessmentResponse>>()?.data?.assessments ?: arrayListOf())
        emit(resource)
        // Loading(false) is always emitted last, even when no Loading(true) was sent, so observers
        // can always hide progress.
        emit(Resource.Loading(false))
    }
}
