/*
 * Builds SplashViewModel for ViewModelProvider, passing in the injected Prefs and
 * SettingsRepository.
 */
package com.dratelin.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject

class SplashViewModelFactory @Inject constructor(
    private val prefs: Prefs,
    private val settingsRepository: SettingsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the unchecked cast holds only when SplashViewModel is the
        // class requested, as in SplashActivityModule.
        return SplashViewModel(prefs, settingsRepository) as T
    }
}
