/*
 * Declares the Retrofit endpoints for signing in and out, checking a verification code, recovering
 * a password or username, and reading Google sign-in settings. Each method is a suspend call whose
 * reply body is decoded into a BaseWrapper or a NoContentBaseWrapper. Each form call sends its map
 * as a url-encoded body.
 */
package com.dratelin.data.daos.authentication

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.GoogleRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse
import com.dratelin.data.network.IgnoreAppType
import com.dratelin.data.network.IgnoreAuthToken
import com.dratelin.data.network.IncludeLanguage
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RemoteAuthenticationDao {

    @GET("settings/check_f")
    suspend fun getGoogleLoginSettings(): BaseWrapper<GoogleRestrictionSettings>

    @IgnoreAppType
    @IncludeLanguage
    @IgnoreAuthToken
    @FormUrlEncoded
    @POST("users/users_login")
    suspend fun login(@FieldMap fields: Map<String, String>): BaseWrapper<LoginResponse>

    @IgnoreAppType
    @IgnoreAuthToken
    @FormUrlEncoded
    @POST("Users/google_login")
    suspend fun googleLogin(
        @FieldMap fields: Map<String, String>
    ): BaseWrapper<LoginResponse>

    @FormUrlEncoded
    @POST("Users/logout")
    suspend fun logout(@FieldMap fields: Map<String, String>): NoContentBaseWrapper

    @IgnoreAppType
    @IgnoreAuthToken
    @FormUrlEncoded
    @POST("users/check_code")
    suspend fun checkVerificationCode(
        @FieldMap fields: Map<String, String>
    ): BaseWrapper<VerificationCodeResponse>

    @IgnoreAppType
    @IgnoreAuthToken
    @FormUrlEncoded
    @POST("users/forgot_password")
    suspend fun forgetPassword(
        @FieldMap fields: Map<String, String>
    ): BaseWrapper<ForgetPasswordResponse>

    @IgnoreAppType
    @IgnoreAuthToken
    @FormUrlEncoded
    @POST("users/resend_username")
    suspend fun forgetUsername(
        @FieldMap fields: Map<String, String>
    ): BaseWrapper<ForgetUserNameResponse>
}
