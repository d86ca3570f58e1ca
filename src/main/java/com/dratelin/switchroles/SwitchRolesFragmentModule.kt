/*
 * A Dagger module that exposes the fragment as a plain Fragment and supplies its view model from
 * ViewModelProvider with the given factory. This gives the fragment's injected field a view model
 * scoped to that fragment.
 */
package com.dratelin.switchroles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Provides
import dagger.Module
import kotlin.jvm.JvmStatic

@Module
abstract class SwitchRolesFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SwitchRolesFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SwitchRolesViewModelFactory): SwitchRolesViewModel {
            return ViewModelProvider(fragment, factory)[SwitchRolesViewModel::class.java]
        }
    }
}
