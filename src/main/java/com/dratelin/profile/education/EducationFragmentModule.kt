package com.dratelin.profile.education

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.profile.ProfileViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * A class that represents education's profile fragment dagger module.
 *
 */
@Module
abstract class EducationFragmentModule {

    /**
     * Bind education fragment.
     *
     * @param activity Education's fragment instance.
     * @return Education's fragment instance.
     */
    @Binds
    abstract fun bindActivity(activity: EducationFragment): Fragment

    @Module
    companion object {

        /**
         * Provide view model.
         *
         * @param fragment The fragment of view model.
         * @param factory The view model factory of [EducationViewModel].
         * @return Education's View Model instance.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ProfileViewModelFactory): EducationViewModel {
            // The view model is scoped to the bound fragment, so repeated injections within that
            // fragment share one instance that survives configuration changes.
            return ViewModelProvider(fragment, factory)
                .get(EducationViewModel::class.java)
        }
    }
}
