package com.dratelin.data.daos.settings

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper
import com.dratelin.data.network.IgnoreRefreshToken
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * This interface is used to make a end-point calls through [Retrofit]
 * for settings (most of it related to notifications)
 */
interface RemoteSettingsDao {

    /**
     * Update notification status
     *
     * @param fields field list should be sent with the request
     * @return an empty body if success else error body in case of error
     */
    @FormUrlEncoded
    @POST("notifications/update_notificationLog_status")
    suspend fun updateNotificationStatus(
        @FieldMap fields: Map<String, String?>
    ): NoContentBaseWrapper

    /**
     * Change user default language
     *
     * @param fields field list should be sent with the request [query fields]
     * @return body with the user (use the data model that already had been created)
     */
    @FormUrlEncoded
    @POST("settings/change_language")
    suspend fun changeUserLanguage(
        @FieldMap fields: Map<String, String?>
    ): BaseWrapper<SettingsWrapper>

    /**
     * Check whether notifications are allowed
     *
     * @return [BaseWrapper] wrapper of [NotificationStatus]
     */
    @GET("Notifications/allow_notification")
    suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus>

    /**
     * Toggling notifications status between on and off
     *
     * @return [BaseWrapper] with empty body [NoContentBaseWrapper]
     */
    @FormUrlEncoded
    @POST("Notifications/allow_notification")
    suspend fun notificationToggle(
        @FieldMap fields: Map<String, String?>
    ): NoContentBaseWrapper

    /**
     * Notification registration
     *
     * @return NoContentBase wrapper
     * if success else error body in case of error
     */
    @FormUrlEncoded
    @POST("Notifications/user_device_data")
    suspend fun notificationRegistration(
        @FieldMap fields: Map<String, String?>
    ): NoContentBaseWrapper

    /**
     * Get App Version and check if the current version is up-to-date
     *
     * @param fields field list should be sent with the request [query fields]
     * @return [BaseWrapper] body with [AppVersion] object
     */
    @IgnoreRefreshToken
    @GET("settings/check_app_version")
    suspend fun getAppVersion(
        @QueryMap fields: Map<String, String?>
    ): BaseWrapper<AppVersion>
}
