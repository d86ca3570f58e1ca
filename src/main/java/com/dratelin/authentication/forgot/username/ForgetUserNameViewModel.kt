/*
 * Sends an ID number to the authentication repository to request a username reminder, and reports
 * progress as a LiveData stream of Resource values. The stream carries loading on, then success or
 * error, then loading off. The work runs on the IO dispatcher once the LiveData is observed.
 */
package com.dratelin.authentication.forgot.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import kotlinx.coroutines.Dispatchers

class ForgetUserNameViewModel(
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    fun forgetUsername(idNumber: String?): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                // A null ID is sent as an empty string.
                val response = authenticationRepository.forgetUsername(idNumber.orEmpty())
                // "not found" replies are still treated as a successful request
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    // Any other unsuccessful reply becomes a business error carrying the server's
                    // message and code.
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }

            } catch (exception: java.lang.Exception) {
                // Exceptions thrown by the call are mapped by getRequestException and emitted as
                // an error rather than escaping the coroutine.
                Resource.Error(getRequestException(exception))
            }
            emit(resource)
            // Loading is switched off only after the result is emitted, so observers see the
            // outcome before the UI is reset.
            emit(Resource.Loading(false))
        }
    }
}
