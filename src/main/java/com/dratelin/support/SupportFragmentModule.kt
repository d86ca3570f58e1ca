/*
 * Supplies SupportFragment's view model to Dagger: the fragment is bound as a Fragment, and that
 * Fragment plus the factory are passed to ViewModelProvider.
 */
package com.dratelin.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * This is the module of [SupportFragment] to
 * provide all the needed objects.
 *
 */
@Module
abstract class SupportFragmentModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: SupportViewModelFactory
        ): SupportViewModel {
            // Scoped to the fragment, so an existing stored instance is returned and the factory
            // is only used when none exists.
            return ViewModelProvider(fragment, factory)[SupportViewModel::class.java]
        }
    }

    @Binds
    abstract fun bindActivity(activity: SupportFragment): Fragment
}
