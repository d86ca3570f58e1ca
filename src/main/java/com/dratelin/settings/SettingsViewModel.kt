/*
 * Wraps three settings requests to the repository in LiveData streams, and reads the school type
 * from preferences. Each stream emits Loading(true), then one Success or Error resource, then
 * Loading(false), so observers can show and hide progress around the single result. A response
 * counts as success when its success flag is true or its message is one of a fixed set of "no
 * data" texts. Other responses become business errors with the message and code, and exceptions
 * are mapped through getRequestException.
 */
package com.dratelin.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Settings View Model.
 *
 * @property settingsRepository instance from settings repository.
 */
class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val prefs: Prefs,
) : BaseViewModel() {

    /**
     * Change user language.
     * @return livedata.
     */
    fun changeUserLanguage(language: String) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = settingsRepository.changeLanguage(language)
            // Only an explicit true passes the flag check. The listed messages count as an empty
            // success, so a response with success=false and message "Not found" still yields
            // Resource.Success.
            when (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                true -> Resource.Success(response)
                false -> Resource.Error(
                    NetworkException.Business(response.message, response.code)
                )
            }
        } catch (exception: Exception) {
            // Any exception from the request is caught here, so the stream still reaches
            // Loading(false).
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Notification toggles.
     * @return livedata.
     */

    fun notificationToggles() = liveData() {
        emit(Resource.Loading(true))
        val resource = try {
            val response = settingsRepository.notificationToggle()
            // Only "No Results" is accepted as an empty success here, so "Not found" becomes a
            // business error.
            when (response.success == true || response.message == "No Results") {
                true -> Resource.Success(response)
                false -> Resource.Error(
                    NetworkException.Business(response.message, response.code)
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Check notification status.
     * @return livedata.
     */
    fun checkNotificationStatus() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = settingsRepository.getNotificationStatus()
            when (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                true -> Resource.Success(response)
                false -> Resource.Error(
                    NetworkException.Business(response.message, response.code)
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Returns true only when the stored school type equals the string "1".
     */
    fun isGlobalSchool(): Boolean = prefs.schoolType == GLOBAL_SCHOOL_TYPE

    private companion object {
        private const val GLOBAL_SCHOOL_TYPE = "1"
    }
}
