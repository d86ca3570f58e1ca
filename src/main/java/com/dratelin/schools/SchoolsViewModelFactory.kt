/*
 * Builds SchoolsViewModel with the injected repository and prefs. ViewModelProvider calls create
 * only when no view model already exists for the owner.
 */
package com.dratelin.schools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import javax.inject.Inject

/**
 * The factory for creating [SchoolsViewModel].
 *
 */
class SchoolsViewModelFactory @Inject constructor(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this factory returns a SchoolsViewModel whatever class is
     * requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SchoolsViewModel(switchSchoolsRepository, prefs) as T
    }
}
