/*
 * Implements the settings calls against the remote settings DAO, building each request body as a
 * map of strings. Notification registration and toggling first await the Firebase instance id to
 * get the push token, then pair it with the device id stored in Prefs. Changing the language is
 * the only call here that writes state: on success it replaces the stored authentication token
 * with the one the server returns.
 */
package com.dratelin.data.repositories.settings

import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper
import com.dratelin.data.prefs.Prefs
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.tasks.await
import java.util.UUID

internal class SettingsRepositoryImpl(
    private val remoteSettingsDao: RemoteSettingsDao,
    private val prefs: Prefs
) : SettingsRepository {

    override suspend fun changeLanguage(language: String): BaseWrapper<SettingsWrapper> {
        val body = mapOf("lang" to language)
        val result = remoteSettingsDao.changeUserLanguage(body)
        // Only an explicit true updates the token, so false or null success leaves the old token;
        // a successful response with no data stores null.
        if (result.success == true) {
            prefs.authenticationToken = result.data?.authToken
        }
        return result
    }

    override suspend fun getAppVersion(appId: String, version: String): BaseWrapper<AppVersion> {
        val body = mapOf("app_id" to appId, "version" to version)
        return remoteSettingsDao.getAppVersion(body)
    }

    override suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus> {
        return remoteSettingsDao.getNotificationStatus()
    }

    override suspend fun notificationToggle(): NoContentBaseWrapper {
        // Suspends until Firebase returns the instance id; if that task fails, await throws and no
        // request is sent.
        val instantId = FirebaseInstanceId.getInstance().instanceId.await()
        // The second "device_id" entry overrides the first one in the map
        val body = mapOf("device_id" to UUID.randomUUID().toString(), "device_id" to prefs.uuid,"OS" to "0", "device_token" to instantId.token)
        return remoteSettingsDao.notificationToggle(body)
    }

    override suspend fun notificationRegistration(): NoContentBaseWrapper {
        val instantId = FirebaseInstanceId.getInstance().instanceId.await()
        // Sends the same keys and values as the toggle body.
        val body = mapOf("device_id" to prefs.uuid,"OS" to "0", "device_token" to instantId.token)
        return remoteSettingsDao.notificationRegistration(body)
    }

    override suspend fun updateNotificationStatus(uuid: String): NoContentBaseWrapper {
        val body = mapOf("uuid" to uuid)
        return remoteSettingsDao.updateNotificationStatus(body)
    }
}
