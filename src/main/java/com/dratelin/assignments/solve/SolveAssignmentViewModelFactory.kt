/*
 * Builds the solve-assignment view model from the injected repository and the assignment taken
 * from the navigation arguments.
 */
package com.dratelin.assignments.solve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class SolveAssignmentViewModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository,
    private val solveAssignmentFragmentArgs: SolveAssignmentFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and this view model is always returned, so the unchecked cast
        // holds only when SolveAssignmentViewModel is requested.
        return SolveAssignmentViewModel(assignmentsRepository, solveAssignmentFragmentArgs.assignment) as T
    }
}
