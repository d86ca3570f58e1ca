package com.dratelin.surveys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.surveys.Survey
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.surveys.SurveysRepository

/**
 * Manage surveys screen.
 *
 * It has [getListSurveys] method which responsible for call backend to get surveys, you can pass
 * [CharSequence] text to search for a specific survey.
 *
 * [getSurvey] it returns the survey whose index in its list equal to item position.
 *
 * [getSurveysCount] it returns the count of surveys in its list.
 *
 * @property surveysRepository is the surveys repository.
 */
class SurveysViewModel(private val surveysRepository: SurveysRepository) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int>
        get() = _notifyAdapterItemLiveData!!

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any>
        get() = _toastLiveData!!

    private var surveys = mutableListOf<Survey>()

    /**
     * Gets list of surveys.
     *
     * @param pageNumber the page number.
     * @param text is a string.
     */
    fun getListSurveys(pageNumber: Int, text: CharSequence?): LiveData<Resource<*>> {
        // Only the first page shows the progress indicator, so loading later pages while scrolling
        // doesn't flash it over the list.
        return getListSurveys(pageNumber, text, pageNumber == 1)
    }

    fun refreshSurveys(text: CharSequence?): LiveData<Resource<*>> {
        // Pull-to-refresh reloads page one but passes false, so the refresh gesture's own
        // indicator is the only one shown.
        return getListSurveys(1, text, false)
    }

    /**
     * Gets list surveys.
     *
     * @param pageNumber the page number.
     * @param text is a string.
     * @param showProgress Shows the progress bar.
     * @return LiveData.
     */
    private fun getListSurveys(
        pageNumber: Int,
        text: CharSequence?,
        showProgress: Boolean
    ): LiveData<Resource<*>> {
        return liveData {
            // On the main thread, so the list the adapter reads changes together with the result.
            if (showProgress) {
                emit(Resource.Loading(true))
            }
            val response = try {
                val response = surveysRepository.getListSurveys(pageNumber, text)
                // An empty search comes back with success unset and one of these messages, so it
                // is treated as a successful empty page rather than an error.
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        )
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // Page one replaces the list; later pages append to it. A failed first page still
            // clears it, leaving the list empty.
            if (pageNumber == 1) {
                surveys!!.clear()
            }
            // On an error or missing data nothing is added, so the count stays as it was before
            // this page.
            surveys!!.addAll(response.element<BaseWrapper<List<Survey>>>()?.data ?: emptyList())
            emit(response)
            // Loading(false) is always emitted last, even when no Loading(true) was emitted, so
            // the screen ends in a not-loading state.
            emit(Resource.Loading(false))
        }
    }

    fun getSurvey(position: Int): Survey {
        // The position is expected to be below getSurveysCount(); anything else throws.
        return surveys!![position]
    }

    fun getSurveysCount(): Int {
        return surveys!!.size
    }
}
