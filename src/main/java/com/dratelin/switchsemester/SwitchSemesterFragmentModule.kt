/*
 * Dagger wiring for the switch-semester screen: it exposes the fragment as a plain Fragment and
 * builds the view model through the injected factory, keeping it in that fragment's
 * ViewModelStore.
 */
package com.dratelin.switchsemester

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal abstract class SwitchSemesterFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SwitchSemesterFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: SwitchSemesterViewModelFactory
        ): SwitchSemesterViewModel {
            return ViewModelProvider(fragment, factory)
                .get(SwitchSemesterViewModel::class.java)
        }
    }
}
