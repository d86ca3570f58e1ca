/*
 * Binds AddAssignmentFragment as the Fragment that provideViewModel uses to obtain
 * AddAssignmentViewModel through AddAssignmentViewModelFactory.
 */
package com.dratelin.assignments.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddAssignmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddAssignmentFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AddAssignmentViewModelFactory
        ): AddAssignmentViewModel {
            // The provider scopes the ViewModel to that fragment, so the factory builds it only
            // once per fragment store.
            return ViewModelProvider(
                fragment,
                factory
            ).get(AddAssignmentViewModel::class.java)
        }
    }
}
