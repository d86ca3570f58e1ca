/*
 * Wires the attendance screen into Dagger: the fragment is bound as a plain Fragment, which then
 * scopes the view model the factory builds.
 */
package com.dratelin.attendance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AttendanceFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: AttendanceFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AttendanceViewModelFactory
        ): AttendanceViewModel {
            // The provider keeps one instance per fragment, so later injections reuse it.
            return ViewModelProvider(fragment, factory).get(AttendanceViewModel::class.java)
        }
    }
}
