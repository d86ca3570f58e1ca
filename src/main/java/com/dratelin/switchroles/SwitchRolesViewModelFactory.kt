/*
 * Builds SwitchRolesViewModel from the injected repository and prefs for ViewModelProvider; create
 * returns that type whatever modelClass is asked for, cast to T.
 */
package com.dratelin.switchroles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import javax.inject.Inject

class SwitchRolesViewModelFactory @Inject constructor(
    private val switchRolesRepository: SwitchRolesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SwitchRolesViewModel(switchRolesRepository, prefs) as T
    }
}
