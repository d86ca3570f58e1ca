/*
 * Builds a TakeAttendanceViewModel from the injected repository and a possibly null Course,
 * whatever class is requested.
 */
package com.dratelin.attendance.teacher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.courses.Course
import com.dratelin.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

class TakeAttendanceViewModelFactory @Inject constructor(
    private val attendanceRepository: AttendanceRepository,
    private val course: Course?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast relies on callers requesting only TakeAttendanceViewModel, as
        // provideViewModel does.
        return TakeAttendanceViewModel(attendanceRepository, course) as T
    }
}
