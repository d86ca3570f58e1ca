/*
 * Dagger module that binds the edit-attendance fragment as a Fragment and provides its view model
 * from that fragment's ViewModelProvider.
 */
package com.dratelin.attendance.advisor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class EditAttendanceFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EditAttendanceFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: EditAttendanceViewModelFactory
        ): EditAttendanceViewModel {

            // Returns the instance already held for this fragment if there is one. The factory
            // runs only when none exists.
            return ViewModelProvider(fragment, factory).get(EditAttendanceViewModel::class.java)
        }
    }
}
