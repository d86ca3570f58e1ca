/*
 * Builds NotificationListViewModel with the two injected repositories, so the ViewModel provider
 * can create it with constructor arguments.
 */
package com.dratelin.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject

class NotificationListViewModelFactory @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class match, so a subclass or any other ViewModel is rejected with an
        // exception; that check is what keeps the unchecked cast below from failing.
        if (modelClass != NotificationListViewModel::class.java) {
            throw IllegalAccessException("There is no view model called $modelClass")
        }
        return NotificationListViewModel(notificationRepository, settingsRepository) as T
    }
}
