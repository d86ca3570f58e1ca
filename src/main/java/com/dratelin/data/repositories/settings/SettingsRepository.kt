/*
 * Declares the settings operations: notification status, toggling and device registration, status
 * updates by uuid, app version checks, and language changes.
 */
package com.dratelin.data.repositories.settings

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper

interface SettingsRepository {
    suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus>
    suspend fun notificationToggle(): NoContentBaseWrapper
    suspend fun notificationRegistration(): NoContentBaseWrapper
    /**
     * Takes the uuid explicitly, while the implementation's toggle and registration read the
     * device id from preferences instead.
     */
    suspend fun updateNotificationStatus(uuid: String): NoContentBaseWrapper
    suspend fun getAppVersion(appId: String, version: String): BaseWrapper<AppVersion>
    suspend fun changeLanguage(language: String): BaseWrapper<SettingsWrapper>
}
