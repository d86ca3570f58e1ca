/*
 * Student variant of the calendar screen: it hands its injected adapter and view model to the base
 * fragment through the two overridden properties.
 */
package com.dratelin.calendar.student

import com.dratelin.calendar.AcademicCalendarAdapter
import com.dratelin.calendar.AcademicCalendarFragment
import com.dratelin.calendar.AcademicCalendarViewModel
import javax.inject.Inject

/**
 * A simple [AcademicCalendarFragment] subclass.
 */
class AcademicCalenderStudentFragment : AcademicCalendarFragment() {

    @Inject
    lateinit var adapter: AcademicCalenderStudentAdapter

    @Inject
    lateinit var viewModel: AcademicCalenderStudentViewModel

    override val calenderViewModel: AcademicCalendarViewModel get() {
        return viewModel
    }

    override val calenderAdapter: AcademicCalendarAdapter<*> get() {
        return adapter
    }

    /**
     * Left empty, so no row listeners are attached for students.
     */
    override fun handleAdapterListeners() {
    }


}
