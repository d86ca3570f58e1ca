/*
 * Dagger module that binds SettingsFragment as a Fragment and builds its SettingsViewModel from
 * SettingsViewModelFactory.
 */
package com.dratelin.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SettingsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: SettingsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: SettingsViewModelFactory
        ): SettingsViewModel {
            // The provider is scoped to the fragment, so the same view model instance is returned
            // for that fragment's store.
            return ViewModelProvider(fragment, factory).get(SettingsViewModel::class.java)
        }

    }
}
