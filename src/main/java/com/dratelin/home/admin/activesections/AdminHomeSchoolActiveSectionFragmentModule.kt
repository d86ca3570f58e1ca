/*
 * Binds the active-sections fragment into Dagger as a plain Fragment, and uses that Fragment as
 * the owner of the AdminHomeViewModel built through the injected factory.
 */
package com.dratelin.home.admin.activesections

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class AdminHomeSchoolActiveSectionFragmentModule {

    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolActiveSectionsFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // get returns the instance already held for this fragment if there is one; otherwise
            // the factory creates it, so later injections into the same fragment get the same view
            // model.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }
    }
}
