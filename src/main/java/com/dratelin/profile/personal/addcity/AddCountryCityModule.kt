/*
 * Supplies the bottom sheet's view model for injection: the sheet is bound as its Fragment type,
 * and that fragment and the profile factory then build the model.
 */
package com.dratelin.profile.personal.addcity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.profile.ProfileViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddCountryCityModule {

    @Binds
    abstract fun bindActivity(activity: AddCountryCityBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): AddCountryCityViewModel {
            // Scoped to the sheet, so repeated requests while it lives return one instance.
            return ViewModelProvider(fragment, factory)
                .get(AddCountryCityViewModel::class.java)
        }
    }
}
