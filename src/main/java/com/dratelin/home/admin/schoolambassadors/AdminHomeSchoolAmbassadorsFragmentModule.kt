/*
 * Dagger module that binds the school ambassadors fragment as the Fragment in its graph. It also
 * provides AdminHomeViewModel through a ViewModelProvider owned by that fragment and built with
 * AdminHomeViewModelFactory.
 */
package com.dratelin.home.admin.schoolambassadors

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class AdminHomeSchoolAmbassadorsFragmentModule {
    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolAmbassadorsFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // The provider returns the instance already stored for this fragment or creates one
            // with the factory. The view model is therefore scoped to the fragment and survives
            // configuration changes, but it is not shared with other fragments.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
