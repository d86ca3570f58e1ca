/*
 * Lets a ViewModelProvider build EditAttendanceViewModel with the injected AttendanceRepository,
 * since that view model takes the repository in its constructor.
 */
package com.dratelin.attendance.advisor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

/**
 * Builds [EditAttendanceViewModel] with the attendance repository.
 */
class EditAttendanceViewModelFactory @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, and every call returns a new EditAttendanceViewModel.
        return EditAttendanceViewModel(attendanceRepository) as T
    }
}
