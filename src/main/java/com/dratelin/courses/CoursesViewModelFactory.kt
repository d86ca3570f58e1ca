/*
 * Supplies view models to ViewModelProvider, built around the injected courses repository.
 */
package com.dratelin.courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.courses.CoursesRepository
import javax.inject.Inject

/**
 * Builds [CoursesViewModel] with the courses repository.
 */
class CoursesViewModelFactory @Inject constructor(
    private val coursesRepository: CoursesRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request gets a new CoursesViewModel, cast to T without a
        // check.
        return CoursesViewModel(coursesRepository) as T
    }
}
