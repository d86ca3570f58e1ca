/*
 * Runs a forgot-password request on the IO dispatcher and reports it as a LiveData stream: loading
 * on, then one success or error, then loading off. A reply counts as success when its success flag
 * is true or its message equals one of three listed texts. Any other reply becomes a business
 * error carrying the reply's message and code, and a thrown exception is converted with
 * getRequestException.
 */
package com.dratelin.authentication.forgot.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.authentication.AuthenticationRepository

import kotlinx.coroutines.Dispatchers

class ForgetPasswordViewModel(
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    fun forgetPassword(username: String?): LiveData<Resource<*>> = liveData<Resource<*>>(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = try {
            // A null username is sent as an empty string.
            val wrapper = authenticationRepository.forgetPassword(username.orEmpty())
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود") {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(response)
        // Loading off comes after the result, so observers receive the result while the loading
        // state is still on.
        emit(Resource.Loading(false))
    }
}
