package com.dratelin.asessments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * @see Module
 *
 */
@Module
abstract class AssessmentsFragmentModule {

    /**
     * @see Binds
     *
     */
    @Binds
    abstract fun bindFragment(fragment: AssessmentsFragment): Fragment

    /**
     * @see Module
     *
     */
    @Module
    companion object {

        /**
         * Provide view model
         *
         * @param fragment [AssessmentsFragment] reference.
         * @param factory [AssessmentsModelFactory] implementation to be
         * used to initialize the view model.
         * @return [AssessmentsViewModel].
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: AssessmentsModelFactory
        ): AssessmentsViewModel {
            // ViewModelProvider keeps one instance per fragment scope, so the same view model
            // survives configuration changes and the factory only runs when none is cached yet.
            return ViewModelProvider(fragment, factory).get(AssessmentsViewModel::class.java)
        }
    }
}
