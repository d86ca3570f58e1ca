/*
 * Lets a ViewModelProvider build AttendanceViewModel with the injected AttendanceRepository, since
 * that view model takes the repository in its constructor.
 */
package com.dratelin.attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

/**
 * Builds [AttendanceViewModel] with the attendance repository.
 */
class AttendanceViewModelFactory @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and every call builds a new AttendanceViewModel that shares the
        // one repository.
        return AttendanceViewModel(attendanceRepository) as T
    }
}
