/*
 * Builds MainViewModel for a ViewModelProvider, passing on the five dependencies that Dagger
 * injects into this factory's constructor.
 */
package com.dratelin.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class MainViewModelFactory @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every request builds a MainViewModel, and the unchecked cast to T
     * is only correct when T is MainViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainViewModel(
            userRepository,
            authenticationRepository,
            prefs,
            notificationRepository,
            settingsRepository
        ) as T
    }
}
