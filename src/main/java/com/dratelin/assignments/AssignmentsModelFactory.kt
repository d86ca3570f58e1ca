/*
 * Creates AssignmentsViewModel from the injected repository and prefs when ViewModelProvider asks
 * for a model.
 */
package com.dratelin.assignments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class AssignmentsModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every request gets an AssignmentsViewModel, cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AssignmentsViewModel(assignmentsRepository, prefs) as T
}
