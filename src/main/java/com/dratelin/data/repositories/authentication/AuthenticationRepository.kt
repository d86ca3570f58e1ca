/*
 * Declares the authentication operations of the data layer: password login, Google login and its
 * settings, logout, and recovery of a password or username. Every call suspends and returns the
 * server reply in a BaseWrapper, or in a NoContentBaseWrapper for logout, so callers read success
 * and message from that wrapper.
 */
package com.dratelin.data.repositories.authentication

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.GoogleRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse

interface AuthenticationRepository {

    suspend fun loginBy(username: String, password: String): BaseWrapper<LoginResponse>

    /**
     * The implementation passes the field map through unchanged, so the caller chooses its keys.
     */
    suspend fun logout(fields: Map<String, String>): NoContentBaseWrapper

    suspend fun forgetPassword(username: String): BaseWrapper<ForgetPasswordResponse>

    suspend fun checkVerificationCode(code: String, username: String): BaseWrapper<VerificationCodeResponse>

    suspend fun forgetUsername(number: String): BaseWrapper<ForgetUserNameResponse>

    suspend fun googleLogin(android: String): BaseWrapper<LoginResponse>

    suspend fun googleLoginSettings(): BaseWrapper<GoogleRestrictionSettings>
}
