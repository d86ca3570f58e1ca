/*
 * Supplies the dependency graph with the admin home fragment as a plain Fragment and, from that
 * Fragment and the factory, with a view model scoped to it.
 */
package com.dratelin.home.admin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class AdminHomeFragmentModule {
    @Binds
    abstract fun bindActivity(activity: AdminHomeFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // The provider returns the instance already held by the fragment's store and calls the
            // factory only when none exists yet.
            return ViewModelProvider(fragment, factory)[AdminHomeViewModel::class.java]
        }
    }
}
