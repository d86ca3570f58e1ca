/*
 * Dagger module that exposes the fragment as a Fragment and provides the AdminHomeViewModel scoped
 * to it through the given factory.
 */
package com.dratelin.home.admin.schoolactiveusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory

import dagger.Binds
import dagger.Provides

@dagger.Module
abstract class AdminHomeSchoolActiveUsersFragmentModule {

    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolActiveUsersFragment): Fragment

    @dagger.Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: AdminHomeViewModelFactory): AdminHomeViewModel {
            // The provider returns the view model already stored for this fragment, or creates one
            // with the factory, so every injection within one fragment gets the same instance.
            return ViewModelProvider(fragment, factory)
                .get(AdminHomeViewModel::class.java)
        }
    }
}
