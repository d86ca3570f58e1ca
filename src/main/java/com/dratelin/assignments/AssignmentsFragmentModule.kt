/*
 * Dagger module that binds AssignmentsFragment as its Fragment supertype and supplies an
 * AssignmentsViewModel scoped to that fragment, created through AssignmentsModelFactory.
 */
package com.dratelin.assignments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AssignmentsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AssignmentsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AssignmentsModelFactory): AssignmentsViewModel {
            // The provider returns the instance already held for this fragment if there is one, so
            // the factory runs only on the first request.
            return ViewModelProvider(fragment, factory).get(AssignmentsViewModel::class.java)
        }
    }
}
