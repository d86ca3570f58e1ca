/*
 * Builds the ticket details view model from the ticket id in the screen's arguments, the two
 * repositories and the application.
 */
package com.dratelin.support.details

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

internal class SupportDetailsViewModelFactory @Inject constructor(
    private val args: SupportDetailsFragmentArgs?,
    private val supportRepository: SupportRepository,
    private val userRepository: UserRepository,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * modelClass is not consulted: every request yields a SupportDetailsViewModel, the title
     * argument is not passed on, and a null args gives a null ticket id.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SupportDetailsViewModel(
            args?.ticketId,
            supportRepository,
            userRepository,
            application
        ) as T
    }
}
