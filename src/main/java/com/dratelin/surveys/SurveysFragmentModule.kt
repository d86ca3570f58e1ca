/*
 * Wires the surveys screen for Dagger: the bound fragment becomes the plain Fragment that
 * provideViewModel needs to get a SurveysViewModel built by the factory.
 */
package com.dratelin.surveys

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class SurveysFragmentModule {

    /**
     * Exists so that Fragment-typed parameters, such as the one in provideViewModel, resolve to
     * the injected SurveysFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: SurveysFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: SurveysViewModelFactory
        ): SurveysViewModel {
            // The provider is scoped to the fragment, so later calls return the same stored
            // instance rather than asking the factory again.
            return ViewModelProvider(fragment, factory).get(SurveysViewModel::class.java)
        }
    }
}
