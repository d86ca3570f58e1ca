/*
 * Builds the student or teacher calendar view model for a ViewModelProvider, passing each the
 * calendar repository and prefs.
 */
package com.dratelin.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.calendar.student.AcademicCalenderStudentViewModel
import com.dratelin.calendar.teacher.AcademicCalenderTeacherViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.calendar.CalendarRepository
import com.dratelin.data.repositories.lectures.LecturesRepository
import javax.inject.Inject

class AcademicCalendarViewModelFactory @Inject constructor(
        private val lecturesRepository: LecturesRepository,
        private val academicCalendarRepository: CalendarRepository,
        private val prefs: Prefs
): ViewModelProvider.Factory {

    /**
     * Matching is by exact class, so any other class, including a subclass, throws
     * IllegalAccessException; the unchecked cast to T holds because each branch builds the class
     * that was requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            AcademicCalenderStudentViewModel::class.java -> AcademicCalenderStudentViewModel(academicCalendarRepository, prefs)
            AcademicCalenderTeacherViewModel::class.java -> AcademicCalenderTeacherViewModel(academicCalendarRepository, prefs)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        } as T
    }

}
