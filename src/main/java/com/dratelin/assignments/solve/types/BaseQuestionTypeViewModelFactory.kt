/*
 * Lets a ViewModelProvider build BaseQuestionTypeViewModel using the repository that injection
 * gives this factory, without the caller knowing that dependency.
 */
package com.dratelin.assignments.solve.types

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

/**
 * Used as a factory to create instance from [BaseQuestionTypeViewModel].
 */
class BaseQuestionTypeViewModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so callers must ask only for BaseQuestionTypeViewModel.
        return BaseQuestionTypeViewModel(assignmentsRepository) as T
    }
}
