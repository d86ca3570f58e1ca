/*
 * Implements authentication by putting each argument into a key-value map and passing it to
 * RemoteAuthenticationDao. Most methods return the DAO's reply as is. The two login paths do more.
 * When a permitted user logs in successfully, they store the session in Prefs and then call
 * SettingsRepository.notificationRegistration. The outcome of that registration becomes the login
 * result, and a failed registration switches the stored session back off.
 */
package com.dratelin.data.repositories.authentication

import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.GoogleRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository

internal class AuthenticationRepositoryImpl(
    private val remoteAuthenticationDao: RemoteAuthenticationDao,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val prefs: Prefs
) : AuthenticationRepository {

    override suspend fun loginBy(username: String, password: String): BaseWrapper<LoginResponse> {
        // Every password login sends the fixed app_type entry.
        var response = remoteAuthenticationDao.login(
            mapOf(
                "username" to username,
                "password" to password,
                "app_type" to "classlight"
            )
        )
        if (response.data == null || response.success != true) return response
        // A user flagged as not allowed gets the server reply back, which may still say success
        // true, but nothing is stored. Callers need to look at the user to tell this case apart.
        if (response.data?.userData?.user?.isNotAllowedToLogin() == true) return response
        if (response.success != true) return response
        // The session is written before registration runs, so the new token, role and ids are
        // already in Prefs when it is called.
        prefs.isLoggedIn = true
        prefs.userId = response.data?.userData?.user?.id
        prefs.userRole = response.data?.userData?.user?.roleId
        prefs.authenticationToken = response.data?.authToken
        prefs.schoolId = response.data?.userData?.user?.schoolId

        val notificationRegistrationResponse = settingsRepository.notificationRegistration()
        // The early returns above guarantee that success is true here, so the copy always happens.
        if (response.success == true) {
            // The caller sees the registration's success and message, not the login's. If
            // registration fails, the result reads as a failure and the session written to prefs
            // above is cleared.
            response = response.copy(
                success = notificationRegistrationResponse.success,
                message = notificationRegistrationResponse.message
            )
        }
        // Example: login succeeds and registration returns success false with message M. The
        // caller gets success false with M, isLoggedIn false and a null token, while userId,
        // userRole and schoolId keep the values just written.
        if (notificationRegistrationResponse.success != true) {
            prefs.isLoggedIn = false
            prefs.authenticationToken = null
        }
        return response
    }

    /**
     * Logout does not touch Prefs here.
     */
    override suspend fun logout(fields: Map<String, String>): NoContentBaseWrapper {
        return remoteAuthenticationDao.logout(fields)
    }

    override suspend fun forgetPassword(username: String): BaseWrapper<ForgetPasswordResponse> {
        return remoteAuthenticationDao.forgetPassword(mapOf("username" to username))
    }

    override suspend fun checkVerificationCode(
        code: String,
        username: String
    ): BaseWrapper<VerificationCodeResponse> {
        return remoteAuthenticationDao.checkVerificationCode(
            mapOf(
                "code" to code,
                "username" to username
            )
        )
    }

    override suspend fun forgetUsername(number: String): BaseWrapper<ForgetUserNameResponse> {
        return remoteAuthenticationDao.forgetUsername(mapOf("number" to number))
    }

    /**
     * Uses the same DAO login call as loginBy, but sends only one entry, keyed ANDROID, with no
     * username, password or app_type.
     */
    override suspend fun googleLogin(android: String): BaseWrapper<LoginResponse> {
        var response = remoteAuthenticationDao.login(
            mapOf(
                "ANDROID" to android
            )
        )
        if (response.data == null || response.success != true) return response
        if (response.data?.userData?.user?.isNotAllowedToLogin() == true) return response
        if (response.success != true) return response

        prefs.isLoggedIn = true
        prefs.userId = response.data?.userData?.user?.id
        prefs.userRole = response.data?.userData?.user?.roleId
        prefs.authenticationToken = response.data?.authToken
        prefs.schoolId = response.data?.userData?.user?.schoolId

        val notificationRegistrationResponse = settingsRepository.notificationRegistration()
        // As in loginBy, the registration's success and message replace the login's.
        if (response.success == true) {
            response = response.copy(
                success = notificationRegistrationResponse.success,
                message = notificationRegistrationResponse.message
            )
        }
        // A registration success of null counts as a failure too.
        if (notificationRegistrationResponse.success != true) {
            prefs.isLoggedIn = false
            prefs.authenticationToken = null
        }
        return response
    }

    override suspend fun googleLoginSettings(): BaseWrapper<GoogleRestrictionSettings> {
        return remoteAuthenticationDao.getGoogleLoginSettings()
    }
}
