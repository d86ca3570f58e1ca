/*
 * Dagger module that exposes ProfileFragment as Fragment, then pairs it with
 * ProfileViewModelFactory to get the ProfileViewModel scoped to that fragment.
 */
package com.dratelin.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ProfileFragmentModule {

    @[Binds]
    abstract fun bindActivity(activity: ProfileFragment): Fragment

    @[Module Suppress("UtilityClassWithPublicConstructor")]
    companion object {

        @[JvmStatic Provides]
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): ProfileViewModel {
            // The provider returns the fragment's stored instance if one exists, so the factory
            // only runs on first request.
            return ViewModelProvider(fragment, factory)[ProfileViewModel::class.java]
        }
    }
}
