/*
 * Gives ViewModelProvider one SurveysViewModel per create call, each built on the single injected
 * surveys repository.
 */
package com.dratelin.surveys

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.surveys.SurveysRepository
import javax.inject.Inject

/**
 * Builds [SurveysViewModel] with the surveys repository.
 */
class SurveysViewModelFactory @Inject constructor(
    private val surveysRepository: SurveysRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, so the cast to T holds only for requests for
        // SurveysViewModel.
        return SurveysViewModel(surveysRepository) as T
    }
}
