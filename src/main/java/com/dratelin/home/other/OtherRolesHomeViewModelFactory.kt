/*
 * Creates OtherRolesHomeViewModel with its injected Application, UserRepository and Prefs, since
 * its constructor needs more than the Application that the base factory passes.
 */
package com.dratelin.home.other

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

/**
 * Factory to be used to create [OtherRolesHomeViewModel].
 *
 * @param application The application context.
 */
class OtherRolesHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns this view model whatever class is requested; the unchecked cast holds only when
        // modelClass is OtherRolesHomeViewModel or a supertype of it.
        return OtherRolesHomeViewModel(application, userRepository, prefs) as T
    }
}
