/*
 * Holds the splash screen's logic. getAppVersion runs the repository's version check on the IO
 * dispatcher and reports it as a sequence of Resource values. intentAction picks the first screen
 * from the login state in Prefs. SplashActivity calls getAppVersion first and reads intentAction
 * only after the check lets the user go on.
 */
package com.dratelin.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers

class SplashViewModel(
    private val prefs: Prefs,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * Each read builds a new LiveData that checks isLoggedIn at the time it runs. A logged-in user
     * gets Main, anyone else gets Login.
     */
    val intentAction: LiveData<AddressableActivity>
        get() {
            return liveData {
                val activity = if (prefs.isLoggedIn) {
                    Activities.Main
                } else {
                    Activities.Login
                }
                emit(activity)
            }
        }

    /**
     * Emits, in order, Loading(true), then a single Success or Error, then Loading(false).
     */
    fun getAppVersion(appId: String, version: String): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
       val appVersion = try {
            val response = settingsRepository.getAppVersion(appId, version)
            // A response counts as success when success is true or its message is one of several
            // fixed "no result" texts. A missing version record therefore does not stop the app.
            if (response.success == true ||
                    response.message ==  "No Results"  || response.message ==  "Not found" || response.message ==  "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }
        } catch (exception: Exception) {
            // Any exception thrown by the request is turned into an Error, so the stream always
            // ends with Loading(false).
            Resource.Error(exception.getRequestException())
        }
        emit(appVersion)
        emit(Resource.Loading(false))
    }
}
