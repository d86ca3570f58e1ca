/*
 * Dagger module that binds the announcements fragment as a Fragment and builds
 * AnnouncementsViewModel from it.
 */
package com.dratelin.announcements

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AnnouncementsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AnnouncementsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: AnnouncementsViewModelFactory
        ): AnnouncementsViewModel {
            // Scoped to the fragment, so the factory runs only when no instance is stored yet, and
            // later calls return the stored one.
            return ViewModelProvider(fragment, factory).get(AnnouncementsViewModel::class.java)
        }
    }
}
