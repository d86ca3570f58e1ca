/*
 * Dagger module that builds the PersonalViewModel for PersonalFragment. The bound fragment is the
 * ViewModel owner, so ViewModelProvider returns the same instance for that fragment across
 * configuration changes.
 */
package com.dratelin.profile.personal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class PersonalFragmentModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): PersonalViewModel {
            return ViewModelProvider(fragment, factory).get(PersonalViewModel::class.java)
        }
    }

    /**
     * Exposes the injected PersonalFragment as a plain Fragment so provideViewModel can use it as
     * the ViewModelStoreOwner.
     */
    @Binds
    abstract fun bindActivity(activity: PersonalFragment): Fragment
}
