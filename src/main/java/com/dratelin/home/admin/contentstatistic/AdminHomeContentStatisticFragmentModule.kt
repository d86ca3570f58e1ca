/*
 * Dagger module that lets the content statistics fragment be injected wherever a plain Fragment is
 * needed. It then builds the AdminHomeViewModel from that fragment with the injected factory.
 */
package com.dratelin.home.admin.contentstatistic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class AdminHomeContentStatisticFragmentModule {

    @Binds
    abstract fun bindActivity(activity: AdminHomeContentStatisticsFragment): Fragment


    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // The ViewModel is keyed to this fragment's store, so later lookups from the same
            // fragment return the same instance.
            return ViewModelProvider(fragment, factory)[AdminHomeViewModel::class.java]
        }
    }
}
