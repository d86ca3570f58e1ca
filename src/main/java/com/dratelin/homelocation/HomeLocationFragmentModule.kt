/*
 * Dagger wiring that exposes HomeLocationFragment as a Fragment and uses it to obtain its view
 * model from the given factory.
 */
package com.dratelin.homelocation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class HomeLocationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: HomeLocationFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: HomeLocationViewModelFactory): HomeLocationViewModel {
            // ViewModelProvider scoped to the fragment returns the same instance while that
            // fragment's view model store lives.
            return ViewModelProvider(fragment, factory).get(HomeLocationViewModel::class.java)
        }
    }
}
