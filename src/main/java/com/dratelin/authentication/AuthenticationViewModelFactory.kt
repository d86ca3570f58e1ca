/*
 * Builds the authentication screens' view models from one set of injected dependencies, so each
 * screen's ViewModelProvider can create its model without a factory of its own. The provider calls
 * create with the requested class, and the matching constructor is picked by comparing that class
 * with each listed one.
 */
package com.dratelin.authentication

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.authentication.forgot.password.ForgetPasswordViewModel
import com.dratelin.authentication.forgot.sms.VerificationCodeViewModel
import com.dratelin.authentication.forgot.username.ForgetUserNameViewModel
import com.dratelin.authentication.login.LoginViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository

import javax.inject.Inject

class AuthenticationViewModelFactory @Inject constructor(
    private val application: Application,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses Class equality, so a subclass of a listed view model falls through to the
        // else branch, and any unlisted class throws instead of returning a model. Only the login
        // model receives the application and prefs; the other three get just the repository.
        return when (modelClass) {
            LoginViewModel::class.java ->
                LoginViewModel(application, authenticationRepository, prefs)
            ForgetPasswordViewModel::class.java ->
                ForgetPasswordViewModel(authenticationRepository)
            VerificationCodeViewModel::class.java ->
                VerificationCodeViewModel(authenticationRepository)
            ForgetUserNameViewModel::class.java ->
                ForgetUserNameViewModel(authenticationRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        } as T
    }
}
