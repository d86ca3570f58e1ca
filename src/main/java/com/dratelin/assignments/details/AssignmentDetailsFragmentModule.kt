/*
 * Dagger bindings for the assignment details screen: the fragment is exposed as a plain Fragment,
 * from which the assignment is read out of its navigation arguments and the ViewModel is obtained
 * through the factory.
 */
package com.dratelin.assignments.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.dratelin.data.models.assignments.Assignment

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class AssignmentDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AssignmentDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: AssignmentDetailsModelFactory
        ): AssignmentDetailsViewModel {
            // The factory only runs when the fragment's ViewModel store does not hold this
            // ViewModel yet.
            return ViewModelProvider(fragment, factory)
                .get(AssignmentDetailsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAssignment(fragment: Fragment): Assignment? {
            val args = fragment.navArgs<AssignmentDetailsFragmentArgs>()
            return args.value.assignment
        }
    }
}
