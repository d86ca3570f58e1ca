/*
 * Dagger wiring for the take-attendance fragment. It exposes the fragment as a plain Fragment, and
 * both providers use that Fragment: one gets the view model through the factory, the other reads
 * the Course from the fragment's arguments.
 */
package com.dratelin.attendance.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.courses.Course
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TakeAttendanceFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TakeAttendanceFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: TakeAttendanceViewModelFactory
        ): TakeAttendanceViewModel {
            // ViewModelProvider scoped to the fragment returns the existing instance if one was
            // already created for it.
            return ViewModelProvider(fragment, factory)[TakeAttendanceViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideCourse(fragment: Fragment): Course? {
            // A null arguments Bundle fails with IllegalStateException, while a Bundle without
            // "course" yields a null Course.
            return TakeAttendanceFragmentArgs.fromBundle(
                fragment.arguments ?: error("Fragment $fragment has null arguments")
            ).course
        }
    }
}
