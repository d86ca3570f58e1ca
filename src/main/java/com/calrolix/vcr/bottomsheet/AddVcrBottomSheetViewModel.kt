/*
 * Wraps one vendor status request in a LiveData that runs on the IO dispatcher and emits
 * loading-on, then a success or an error, then loading-off.
 */
package com.calrolix.vcr.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers

class AddVcrBottomSheetViewModel(
    private val vcrRepository: VcrRepository
): ViewModel() {

    fun getVcrStatus(vendor: String): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            emit(
                try {
                    // A response succeeds when success is true or its message equals one of three
                    // fixed texts; anything else becomes a business error with the response's
                    // message and code.
                    val response = vcrRepository.getVcrStatus(vendor)
                    // An empty result is not treated as an error
                    if (response.success == true || response.message == "No Results"
                        || response.message == "Not found"
                        || response.message == "غير موجود") {
                        Resource.Success(response)
                    } else {
                        Resource.Error(NetworkException.Business(response.message, response.code))
                    }
                } catch (exception: Exception) {
                    // Any exception becomes an error resource, so the closing loading-off emit
                    // still runs.
                    Resource.Error(exception.getRequestException())
                }
            )
            emit(Resource.Loading(false))
        }
    }
}
