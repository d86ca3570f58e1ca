package com.dratelin.calendar.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.calendar.AcademicCalendarViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AcademicCalenderTeacherModule {

    /**
     * Lets the fragment be injected wherever a plain Fragment is needed, as in provideViewModel
     * below.
     */
    @Binds
    abstract fun bindFragment(fragment: AcademicCalenderTeacherFragment): Fragment

    @Module
    companion object {

        /**
         * Provides the Academic calender teacher view model
         *
         * @param fragment The academic calender teacher fragment
         * @param factory The view model factory used to create the view model
         *
         * @return [AcademicCalenderTeacherViewModel] That is scoped by
         * the [AcademicCalenderTeacherFragment]
         */
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AcademicCalendarViewModelFactory
        ): AcademicCalenderTeacherViewModel {
            // Keyed by the fragment, so repeated injections while the fragment lives get the same
            // view model instance rather than a fresh one.
            return ViewModelProvider(fragment, factory)[AcademicCalenderTeacherViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideAcademicCalenderTeacherAdapter(
            viewModel: AcademicCalenderTeacherViewModel
        ): AcademicCalenderTeacherAdapter {
            // The adapter reads from the same view model the fragment observes, so both work on
            // one event list.
            return AcademicCalenderTeacherAdapter(viewModel)
        }
    }
}
