/*
 * Builds AssignmentDetailsViewModel from the injected repository and the assignment taken from
 * navigation arguments.
 */
package com.dratelin.assignments.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.repositories.assignments.AssignmentsRepository

import javax.inject.Inject

class AssignmentDetailsModelFactory @Inject constructor(
        private val assignmentsRepository: AssignmentsRepository,
        private val assignment: Assignment?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns that ViewModel whatever class is asked for, so the unchecked cast only holds
        // when AssignmentDetailsViewModel is requested, as the module does.
        return AssignmentDetailsViewModel(assignmentsRepository, assignment) as T
    }
}
