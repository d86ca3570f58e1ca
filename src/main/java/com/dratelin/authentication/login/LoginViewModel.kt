/*
 * Runs credential sign-in, Google sign-in and a Google-login settings request on the IO
 * dispatcher, each exposed as LiveData that emits Loading(true), one result Resource, then
 * Loading(false). A repository response counts as success when its success flag is true or its
 * message matches one of three listed texts; otherwise it becomes a Business error with the
 * response's message and code. Thrown exceptions are converted through getRequestException. Both
 * login paths also replace a successful result with an access-denied error when the returned user
 * reports isNotAllowedToLogin.
 */
package com.dratelin.authentication.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.authentication.R
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import kotlinx.coroutines.Dispatchers

class LoginViewModel constructor(
    application: Application,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs,
) : BaseAndroidViewModel(application) {

    /**
     * Each call builds a new LiveData whose block runs once it is observed, so callers should
     * observe the returned instance rather than calling again per observer.
     */
    fun startLogin(username: String, password: String): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            authenticationRepository.loginBy(username, password).let {
                // "no results" style messages are treated as a successful response
                if (it.success == true || it.message == "No Results" || it.message == "Not found" || it.message == "غير موجود") {
                    Resource.Success(it)
                } else {
                    Resource.Error(NetworkException.Business(it.message, it.code))
                }
            }
        } catch (exception: Exception) {
            // Catching here turns any repository failure into an Error result, so the block still
            // reaches the final Loading(false) instead of ending early.
            Resource.Error(exception.getRequestException())
        }

        if (resource.isSuccess()) {
            // If any link in this chain is null, the user check is skipped and the success result
            // is emitted unchanged.
            val user = resource.element<BaseWrapper<LoginResponse>>()?.data?.userData?.user
            if (user != null && user.isNotAllowedToLogin()) {
                // Code 0 with the localized access-denied text replaces a result that had counted
                // as success, so a blocked user still sees a failure.
                emit(Resource.Error(NetworkException.Business(application.getString(R.string.access_denied), 0)))
            } else {
                emit(resource)
            }
        } else {
            emit(resource)
        }

        emit(Resource.Loading(false))
    }

    /**
     * Returns whatever role prefs currently holds, which may be null.
     */
    fun getCurrentRole(): UserRole? {
        return prefs.userRole
    }

    /**
     * The android value goes to the repository unchanged; the rest follows startLogin step for
     * step, including the access-denied check.
     */
    fun googleLogin(android: String): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            authenticationRepository.googleLogin(android).let {
                // "no results" style messages are treated as a successful response
                if (it.success == true || it.message == "No Results" || it.message == "Not found" || it.message == "غير موجود"){
                    Resource.Success(it)
                } else {
                    Resource.Error(NetworkException.Business(it.message, it.code))
                }
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        if (resource.isSuccess()) {
            val user = resource.element<BaseWrapper<LoginResponse>>()?.data?.userData?.user
            if (user != null && user.isNotAllowedToLogin()) {
                emit(Resource.Error(NetworkException.Business(application.getString(R.string.access_denied), 0)))
            } else {
                emit(resource)
            }
        } else {
            emit(resource)
        }

        emit(Resource.Loading(false))
    }

    /**
     * Unlike the two login calls, no user check is made here, so the built Resource is emitted as
     * is.
     */
    fun googleLoginVisibilitySettings(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = authenticationRepository.googleLoginSettings().let {
                // "no results" style messages are treated as a successful response
                if (it.success == true || it.message == "No Results" || it.message == "Not found" || it.message == "غير موجود"){
                    Resource.Success(it)
                } else {
                    Resource.Error(NetworkException.Business(it.message, it.code))
                }
            }
            response
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
