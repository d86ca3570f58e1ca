/*
 * Builds the list and details assessment view models for ViewModelProvider, giving each the
 * repository this factory was injected with.
 */
package com.dratelin.asessments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.asessments.assessmentdetails.AssessmentDetailsViewModel
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory
import javax.inject.Inject

/**
 * @see ViewModelProvider.Factory
 *
 */
class AssessmentsModelFactory @Inject constructor(
    private val assessmentsRepository: AssessmentsRepoistory
) : ViewModelProvider.Factory {

    /**
     * @see ViewModel
     *
     * @param modelClass model class.
     * @return [ViewModel] implementation instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is by exact class, so a subclass or any other class falls to the else branch
        // and throws IllegalAccessException.
        val model = when(modelClass) {
            AssessmentsViewModel::class.java -> AssessmentsViewModel(assessmentsRepository)
            AssessmentDetailsViewModel::class.java -> AssessmentDetailsViewModel(assessmentsRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }

        // The unchecked cast holds because each branch builds exactly the class it matched.
        return model as T
    }
}
