/*
 * Dagger module that binds the school group active users fragment as its Fragment. It provides
 * AdminHomeViewModel from a ViewModelProvider owned by that fragment, using
 * AdminHomeViewModelFactory.
 */
package com.dratelin.home.admin.schoolgroupactiveusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class AdminHomeSchoolGroupActiveUsersFragmentModule {
    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolGroupActiveUsersFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // This returns the view model already stored for this fragment, or has the factory
            // create one, so the instance is scoped to this fragment alone.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
