/*
 * Builds a StudentHomeViewModel from the injected application, user and home repositories and
 * prefs whenever a ViewModelProvider asks this factory for a view model.
 */
package com.dratelin.home.student

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class StudentHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Whatever modelClass is requested, a new StudentHomeViewModel is built and cast unchecked to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return StudentHomeViewModel(application, userRepository, homeRepository, prefs) as T
    }
}
