/*
 * Checks a verification code on the IO dispatcher and reports the outcome as a LiveData stream.
 * The stream emits Loading(true), then one Success or Error, then Loading(false), the sequence the
 * bottom sheet's handlers switch on.
 */
package com.dratelin.authentication.forgot.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import kotlinx.coroutines.Dispatchers

/**
 *
 * ViewModel for [VerificationCodeBottomSheet]
 *
 */
class VerificationCodeViewModel(
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    /**
     * Check verification code if correct or not.
     *
     * @param code The code to verify it.
     * @param username The username the verification code belongs to.
     */
    fun checkVerificationCode(code: String?, username: String?): LiveData<Resource<*>> =
        liveData(Dispatchers.IO) {

            emit(Resource.Loading(true))
            try {
                // A null code or username is sent as an empty string.
                val wrapper =
                    authenticationRepository.checkVerificationCode(code.orEmpty(), username.orEmpty())
                // A null success flag counts as failure, and the server's message and code are
                // carried in a business error.
                if (wrapper.success != true) {
                    emit(Resource.Error(NetworkException.Business(wrapper.message, wrapper.code)))
                } else {
                    emit(Resource.Success(wrapper))
                }
            } catch (exception: Exception) {
                // Any exception from the repository becomes an Error, and execution still falls
                // through to Loading(false) so the button is re-enabled.
                emit(Resource.Error(exception.getRequestException()))
            }
            emit(Resource.Loading(false))
        }
}
