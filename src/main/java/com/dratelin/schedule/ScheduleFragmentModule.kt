/*
 * Lets Dagger supply ScheduleFragment's view model by binding the fragment as a Fragment and
 * fetching the view model from a provider scoped to it, built with the factory.
 */
package com.dratelin.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * Represents the module of [ScheduleFragment].
 */
@Module
abstract class ScheduleFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ScheduleFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: ScheduleViewModelFactory): ScheduleViewModel {
            // Repeated lookups on the same fragment return the same instance.
            return ViewModelProvider(fragment, factory)
                .get(ScheduleViewModel::class.java)
        }
    }
}
