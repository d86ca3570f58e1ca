/*
 * Dagger wiring for the student calendar screen: the fragment is bound as Fragment, which scopes
 * the view model, and that view model is passed into the adapter.
 */
package com.dratelin.calendar.student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.calendar.AcademicCalendarViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AcademicCalenderStudentModule {

    @Binds
    abstract fun bindFragment(fragment: AcademicCalenderStudentFragment): Fragment

    @Module
    companion object{
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AcademicCalendarViewModelFactory
        ): AcademicCalenderStudentViewModel {
            // Returns the instance held in the fragment's ViewModelStore, so repeated injections
            // reuse one view model; the factory only builds it when none exists yet.
            return ViewModelProvider(fragment, factory)
                .get(AcademicCalenderStudentViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideAcademicCalendarAdapter(viewModel: AcademicCalenderStudentViewModel): AcademicCalenderStudentAdapter {
        return AcademicCalenderStudentAdapter(viewModel)
    }

    }
}
