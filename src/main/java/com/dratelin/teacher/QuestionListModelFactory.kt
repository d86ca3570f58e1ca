/*
 * Builds QuestionsListViewModel on the injected assignments repository for ViewModelProvider.
 */
package com.dratelin.teacher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class QuestionListModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every call returns a QuestionsListViewModel, whatever modelClass names; the cast holds
        // only for that class.
        return QuestionsListViewModel(assignmentsRepository) as T
    }
}
