/*
 * Builds the admin home view model from the application and its injected data sources: user, home,
 * switch-schools and online-now repositories, preferences and a socket. The provider in the
 * fragment module uses this factory when the fragment's store has no view model yet.
 */
package com.dratelin.home.admin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.user.UserRepository
import io.socket.client.Socket
import javax.inject.Inject

class AdminHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs,
    private val socket: Socket,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val onlineNowRepository: OnlineNowRepository,
) : ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * modelClass is ignored and an AdminHomeViewModel is always built. The unchecked cast holds
     * only when the requested class is AdminHomeViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AdminHomeViewModel(
            application,
            userRepository,
            homeRepository,
            prefs,
            socket,
            switchSchoolsRepository,
            onlineNowRepository,
        ) as T
    }
}
