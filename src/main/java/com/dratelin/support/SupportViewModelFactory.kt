/*
 * Builds the support view models from injected repositories. create compares the requested class
 * and constructs SupportViewModel or AddSupportTicketViewModel, sharing one SupportRepository
 * between them.
 */
package com.dratelin.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.support.add.AddSupportTicketViewModel
import javax.inject.Inject

class SupportViewModelFactory @Inject constructor(
        private val supportRepository: SupportRepository,
        private val switchSchoolsRepository: SwitchSchoolsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses class equality, so a subclass of either view model goes to the else branch
        // and throws.
        return when (modelClass) {
            SupportViewModel::class.java -> SupportViewModel(supportRepository) as T
            AddSupportTicketViewModel::class.java -> AddSupportTicketViewModel(supportRepository, switchSchoolsRepository) as T
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }
    }
}
