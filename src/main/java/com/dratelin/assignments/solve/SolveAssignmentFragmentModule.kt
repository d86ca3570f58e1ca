/*
 * Dagger module for the solve-assignment fragment. It binds the concrete fragment as Fragment, so
 * the providers can read its arguments and scope the view model to it.
 */
package com.dratelin.assignments.solve

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SolveAssignmentFragmentModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(fragment: Fragment, factory: SolveAssignmentViewModelFactory): SolveAssignmentViewModel {
            // ViewModelProvider reuses this fragment's existing view model if there is one, and
            // calls the factory only the first time.
            return ViewModelProvider(fragment, factory).get(SolveAssignmentViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideSolveAssignmentFragmentArgs(fragment: Fragment): SolveAssignmentFragmentArgs {
            return SolveAssignmentFragmentArgs.fromBundle(fragment.arguments!!)
        }
    }

    @Binds
    abstract fun bindFragment(fragment: SolveAssignmentFragment): Fragment
}
