/*
 * Creates a SubSchoolsViewModel from the injected repository, school list and prefs, whatever
 * class is requested. ViewModelProvider calls create only when no view model is already stored for
 * the fragment.
 */
package com.dratelin.schools.sub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import javax.inject.Inject

class SubSchoolsViewModelFactory @Inject constructor(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val schools: List<School>,
    private val prefs: Prefs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SubSchoolsViewModel(switchSchoolsRepository, schools, prefs) as T
    }
}
