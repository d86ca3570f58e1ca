/*
 * Loads the user's card for the screen as a LiveData stream. On the IO dispatcher it emits
 * Loading(true), then one Success or Error, then Loading(false).
 */
package com.dratelin.mycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mycard.MyCradRepository
import kotlinx.coroutines.Dispatchers

class MyCardViewModel(private val myCardRepository: MyCradRepository) : BaseViewModel() {


    /**
     * Each call builds a new LiveData whose block starts the request once it is observed, so
     * repeated calls make repeated requests.
     */
    fun getUserCard(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = myCardRepository.getUserCard()
                // "Not found" style messages are treated as an empty result, not an error
                if (response.success != true && response.message != "No Results" && response.message != "Not found" && response.message != "غير موجود") {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        )
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (exception: Exception) {
                // Any thrown exception becomes an Error through getRequestException, so the final
                // Loading(false) is still emitted.
                Resource.Error(getRequestException(exception))
            }
            emit(resource)
            // Emitted last, so the progress bar hides only after the result has been delivered.
            emit(Resource.Loading(false))
        }
    }
}
