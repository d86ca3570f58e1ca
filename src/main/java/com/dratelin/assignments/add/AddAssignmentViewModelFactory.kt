/*
 * Lets the Android lifecycle framework create the add-assignment view model, passing it the two
 * repositories that are injected into this factory's constructor.
 */
package com.dratelin.assignments.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import javax.inject.Inject

/**
 * Used as a factory to create instance from [AddAssignmentViewModel].
 *
 */
class AddAssignmentViewModelFactory @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not inspected. Each call builds a new view model from the same two
     * repositories and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddAssignmentViewModel(coursesRepository, assignmentsRepository) as T
    }
}
