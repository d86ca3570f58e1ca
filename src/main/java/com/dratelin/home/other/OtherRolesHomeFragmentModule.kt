/*
 * Gives OtherRolesHomeFragment its view model, scoped to the fragment through the generic Fragment
 * binding.
 */
package com.dratelin.home.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class OtherRolesHomeFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: OtherRolesHomeFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: OtherRolesHomeViewModelFactory
        ): OtherRolesHomeViewModel {
            // get returns the existing instance for this fragment and asks the factory only when
            // no instance exists yet.
            return ViewModelProvider(fragment, factory).get(OtherRolesHomeViewModel::class.java)
        }
    }
}
