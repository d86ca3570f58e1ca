/*
 * Wires the schools screen's view model into Dagger by binding SchoolsFragment as the Fragment
 * owner and obtaining SchoolsViewModel through a ViewModelProvider built with
 * SchoolsViewModelFactory.
 */
package com.dratelin.schools

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * The Dagger module for [SchoolsFragment].
 *
 */
@Module
abstract class SchoolsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SchoolsFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SchoolsViewModelFactory): SchoolsViewModel {
            // Keying the provider on the fragment means later calls from the same fragment get the
            // same SchoolsViewModel instance rather than a new one.
            return ViewModelProvider(fragment, factory).get(SchoolsViewModel::class.java)
        }
    }
}
