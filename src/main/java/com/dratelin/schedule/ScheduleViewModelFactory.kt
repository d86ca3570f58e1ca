/*
 * Gives ViewModelProvider one ScheduleViewModel per create call, each wired to the single injected
 * schedule repository.
 */
package com.dratelin.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.schedule.ScheduleRepository
import javax.inject.Inject

/**
 * Creates the [ScheduleViewModel] around the schedule repository.
 */
class ScheduleViewModelFactory @Inject constructor(
    private val scheduleRepository: ScheduleRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, so callers must ask for ScheduleViewModel for the cast
        // to T to hold.
        return ScheduleViewModel(scheduleRepository) as T
    }
}
