/*
 * Gives ViewModelProvider ClassVisitsViewModel instances built from the injected
 * ClassVisitsRepository.
 */
package com.dratelin.classvisits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import javax.inject.Inject

/**
 * Builds [ClassVisitsViewModel] with the class visits repository.
 */
class ClassVisitsViewModelFactory @Inject constructor(
    private val classVisitsRepository: ClassVisitsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so this factory must be asked only for
        // ClassVisitsViewModel.
        return ClassVisitsViewModel(classVisitsRepository) as T
    }
}
