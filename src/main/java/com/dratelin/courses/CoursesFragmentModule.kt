package com.dratelin.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * [CoursesFragmentModule] module for the the dependency injection.
 *
 */
@Module
internal abstract class CoursesFragmentModule {

    /**
     * Bind the fragment.
     *
     * @param fragment the fragment product of the dependency injection.
     */
    @Binds
    abstract fun bindFragment(fragment: CoursesFragment): Fragment

    /**
     * The view model comes from a ViewModelProvider scoped to this fragment, so the same instance
     * survives configuration changes while the fragment lives.
     */
    @Module
    companion object {
        /**
         * Create instance of the view model for the fragment.
         *
         * @param fragment the fragment that hold the view model.
         * @param factory the factory of the view model.
         */
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: CoursesViewModelFactory
        ): CoursesViewModel {
            // The custom factory builds the instance on first request, and later calls on the same
            // fragment return that stored instance.
            return ViewModelProvider(fragment, factory).get(CoursesViewModel::class.java)
        }
    }
}
