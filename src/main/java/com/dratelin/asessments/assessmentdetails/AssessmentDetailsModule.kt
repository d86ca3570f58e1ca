package com.dratelin.asessments.assessmentdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.asessments.AssessmentsModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * @see Module
 *
 */
@Module
abstract class AssessmentDetailsModule {

    /**
     * @see Binds
     *
     */
    @Binds
    abstract fun bindFragment(fragment: AssessmentsDetailsFragment): Fragment

    /**
     * @see Module
     *
     */
    @Module
    companion object {

        /**
         * Provide view model
         *
         * @param fragment [AssessmentsDetailsFragment] reference.
         * @param factory [AssessmentsModelFactory] implementation to be
         * used to initialize the view model.
         * @return [AssessmentDetailsViewModel].
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: AssessmentsModelFactory
        ): AssessmentDetailsViewModel {
            // Shares the assessments factory, which builds this view model with the same
            // repository; the fragment scope keeps one instance across configuration changes.
            return ViewModelProvider(fragment, factory).get(AssessmentDetailsViewModel::class.java)
        }
    }
}
