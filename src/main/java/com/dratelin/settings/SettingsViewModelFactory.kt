/*
 * Builds SettingsViewModel instances for ViewModelProvider, with the repository and preferences
 * supplied by injection.
 */
package com.dratelin.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject

/**
 * Settings View Model Factory.
 *
 * @property settingsRepository instance from settings repository.
 */
class SettingsViewModelFactory @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val prefs: Prefs,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a SettingsViewModel whatever class is requested, cast to T, so callers must
        // request SettingsViewModel.
        return SettingsViewModel(settingsRepository, prefs) as T
    }
}
