/*
 * Wires the add-VCR fragment's dependencies by exposing it as a plain Fragment. Both providers use
 * that Fragment to scope the view model and to read the navigation arguments.
 */
package com.calrolix.vcr.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddVcrModule {

    @Binds
    abstract fun bindFragment(fragment: AddVcrFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AddVcrViewModelFactory
        ): AddVcrViewModel {
            return ViewModelProvider(fragment, factory).get(AddVcrViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAddVcrFragmentArgs(fragment: Fragment): AddVcrFragmentArgs {
            // Reading value parses the arguments at once, so a missing title or vendor throws
            // here.
            return fragment.navArgs<AddVcrFragmentArgs>().value
        }
    }
}
