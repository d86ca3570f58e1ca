/*
 * Exposes the main screen's user, school, notification and partner-login settings requests, plus
 * logout, as LiveData streams built on the IO dispatcher, and answers menu and role questions
 * synchronously from Prefs. Each request emits Loading(true), then a Success or Error, then
 * Loading(false), so observers get the result before loading ends. Thrown exceptions become Error
 * through getRequestException, while a wrapper whose success is not true becomes a Business error
 * unless its message is on an accepted list. Logout clears Prefs and the locally stored user only
 * after a successful response.
 */
package com.dratelin.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class MainViewModel(
        private val userRepository: UserRepository,
        private val authenticationRepository: AuthenticationRepository,
        private val prefs: Prefs,
        private val notificationRepository: NotificationRepository,
        private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    private companion object {

        private const val DEFAULT_CNS_PAGE = 0
        // if the school_type = 1, this is mean that this is a global school
        private const val GLOBAL_SCHOOL_TYPE = "1"
    }

    /**
     * Written only after a successful count request and holds null when the response has no
     * unseenCount.
     */
    private var notificationUnseenCount: Int? = 0

    fun getUserInfo(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result: Resource<*> = try {
                val wrapper = userRepository.getUserInfo()
                // "No Results", "Not found" and a third message string count as success, so an
                // empty answer reaches observers as Success rather than Error.
                if (wrapper.success != true
                        && wrapper.message != "No Results"
                        && wrapper.message != "Not found"
                        && wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(result)
            emit(Resource.Loading(false))
        }
    }

    fun getNavigationViewActionsMenu(): Int {
        // An actionsMenu of 0 on the current role falls back to the previous role's menu. The !!
        // throws if the needed role is null.
        return if (prefs.userRole?.actionsMenu == 0) {
            prefs.previousUserRole!!.actionsMenu
        } else {
            prefs.userRole!!.actionsMenu
        }
    }

    fun getNavigationViewMenu(): Int {
        return prefs.userRole!!.menu
    }

    fun getBottomNavigationViewNavigationResource(): String {
        return prefs.userRole!!.bottomNavigationViewNavigation
    }

    fun getNavigationViewNavigationResource(): String {
        return prefs.userRole!!.navigationViewNavigation
    }

    fun logout(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // Stored before the request, so the device language is saved whatever the logout
            // outcome.
            prefs.language = Locale.getDefault().language
            val resource: Resource<*> = try {
                val body = mapOf(
                        "device_id" to prefs.uuid.orEmpty(),
                        "Authtoken" to prefs.authenticationToken.orEmpty()
                )
                val wrapper = authenticationRepository.logout(body)
                // Only "No Results" is accepted here, unlike the other requests, so "Not found"
                // makes logout fail.
                if (wrapper.success != true && wrapper.message != "No Results") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // On failure the token and local user are kept, so the session stays usable.
            if (resource.isSuccess) {
                prefs.deletePrefsData()
                userRepository.deleteUserFromLocalDatabase()
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun canShowActionMenu(): Boolean {
        // False only when both roles are present with actionsMenu 0. For example, a null
        // previousUserRole makes the second check null == 0, which is false, so the method returns
        // true.
        if (prefs.userRole?.actionsMenu == 0 && prefs.previousUserRole?.actionsMenu == 0) {
            return false
        }
        return true
    }

    fun getSchoolSettings(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result: Resource<*> = try {
                val wrapper = userRepository.getSchoolSettings()
                if (wrapper.success != true
                        && wrapper.message != "No Results"
                        && wrapper.message != "Not found"
                        && wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(result)
            emit(Resource.Loading(false))
        }
    }

    fun isGlobalSchool(): Boolean {
        // A plain string comparison, so a null schoolType or any value other than "1" gives false.
        return prefs.schoolType == GLOBAL_SCHOOL_TYPE
    }

    fun getNotificationUnseenCount(): LiveData<Resource<NotificationWrapper>> =
            liveData(Dispatchers.IO) {
                emit(Resource.Loading(true))
                val wrapper: Resource<NotificationWrapper> = try {
                    // Always asks for page DEFAULT_CNS_PAGE, so only that page's unseen count is
                    // read.
                    Resource.Success(notificationRepository.getNotificationCount(DEFAULT_CNS_PAGE))
                } catch (exception: Exception) {
                    Resource.Error(exception.getRequestException())
                }
                if (wrapper.isSuccess) {
                    // element returns null if the payload is missing, which leaves the count null.
                    notificationUnseenCount = wrapper.element<NotificationWrapper>()?.unseenCount
                }
                emit(wrapper)
                emit(Resource.Loading(false))
            }

    fun updateNotificationStatus(uuid: String) {
        // Launches on viewModelScope without emitting anything, so callers get no result and the
        // job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepository.updateNotificationStatus(uuid)
        }
    }

    fun successPartnerVisibilitySettings(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result: Resource<*> = try {
                // Sends the result of googleLoginSettings under the partner visibility name, using
                // the same accepted-message rules as getUserInfo.
                val wrapper = authenticationRepository.googleLoginSettings()
                if (wrapper.success != true
                        && wrapper.message != "No Results"
                        && wrapper.message != "Not found"
                        && wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(result)
            emit(Resource.Loading(false))
        }
    }

    fun wasTeacherRole(): Boolean {
        /*
        * first check if the user is a teacher in reality
        * then check if the last role __switched__ is not a teacher
        * */
        return prefs.mainRole == UserRole.TEACHER && prefs.userRole != UserRole.TEACHER
    }
}
