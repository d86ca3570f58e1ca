/*
 * Loads the session link for one VCR and reports progress and result as a LiveData stream of
 * Resource values. The request runs on the IO dispatcher while the LiveData is observed. It calls
 * the upcoming or passed repository method by type code and wraps the response as Success or a
 * Business error. Loading(true) and Loading(false) surround the request so the observer can toggle
 * its progress UI.
 */
package com.calrolix.vcr.confirmvcr

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers

class VCRConfirmViewModel(private val vcrRepository: VcrRepository) :
    BaseViewModel() {

    fun getVCRURL(vcrId: String, type: String): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // An unknown code skips the request, and only the two Loading states are emitted.
        if (type == UPCOMING || type == PASSED) {
            emit(
                try {
                    val response = if (type == UPCOMING) vcrRepository.getUpcomingVcrUrl(vcrId)
                    else vcrRepository.getPassedVcrUrl(vcrId)
                    // Three not-found messages count as success, so the sheet shows its no-record
                    // toast instead of an error; a false or null success with any other message
                    // becomes Error.
                    if (response.success == true || (response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود")) {
                        Resource.Success(response)
                    } else {
                        Resource.Error(NetworkException.Business(response.message, response.code))
                    }
                } catch (exception: Exception) {
                    // A thrown exception becomes an Error, so Loading(false) still follows.
                    Resource.Error(exception.getRequestException())

                }
            )
        }
        emit(Resource.Loading(false))
    }

    companion object {
        /**
         * Type codes are passed as strings; the sheet also uses them to pick its labels.
         */
        const val UPCOMING = "0"
        const val PASSED = "1"
    }
}
