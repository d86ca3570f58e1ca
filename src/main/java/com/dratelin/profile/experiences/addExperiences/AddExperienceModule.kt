/*
 * Dagger wiring for the bottom sheet: it binds the sheet as a Fragment, then uses that Fragment
 * and ProfileViewModelFactory to get AddExperienceViewModel from a ViewModelProvider, so the view
 * model belongs to the sheet's ViewModelStore.
 */
package com.dratelin.profile.experiences.addExperiences

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddExperienceModule {

    @Binds
    abstract fun bindFragment(fragment: AddExperienceBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): AddExperienceViewModel {
            return ViewModelProvider(fragment, factory).get(AddExperienceViewModel::class.java)
        }
    }
}
