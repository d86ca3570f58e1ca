/*
 * Gives ViewModelProvider AddClassVisitViewModel instances that share the injected
 * ClassVisitsRepository.
 */
package com.dratelin.classvisits.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import javax.inject.Inject

/**
 * Builds [AddClassVisitViewModel] with the class visits repository.
 */
class AddClassVisitViewModelFactory @Inject constructor(
    private val classVisitsRepository: ClassVisitsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored; every call returns an AddClassVisitViewModel, so request
        // only that class.
        return AddClassVisitViewModel(classVisitsRepository) as T
    }
}
