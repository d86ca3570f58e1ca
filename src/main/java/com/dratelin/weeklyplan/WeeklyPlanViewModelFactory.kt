/*
 * Gives ViewModelProvider one WeeklyPlanViewModel per create call, each built on the single
 * injected weekly plan repository.
 */
package com.dratelin.weeklyplan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import javax.inject.Inject

/**
 * Creates the [WeeklyPlanViewModel] around the weekly plan repository.
 */
class WeeklyPlanViewModelFactory @Inject constructor(
    private val weeklyPlanRepository: WeeklyPlanRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, so callers must ask for WeeklyPlanViewModel for the cast
        // to T to hold.
        return WeeklyPlanViewModel(weeklyPlanRepository) as T
    }
}
