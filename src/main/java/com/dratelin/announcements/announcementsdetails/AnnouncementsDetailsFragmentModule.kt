/*
 * Dagger module that exposes AnnouncementDetailsFragment as a Fragment and provides its view model
 * through a ViewModelProvider tied to that fragment.
 */
package com.dratelin.announcements.announcementsdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AnnouncementsDetailsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: AnnouncementDetailsFragment) : Fragment

    @Module
    companion object{
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AnnouncementDetailsViewModelFactory
        ) : AnnouncementDetailsViewModel{
            // The provider returns the instance already held in the fragment's ViewModelStore and
            // uses the factory only when none exists yet.
            return ViewModelProvider(fragment, factory)
                .get(AnnouncementDetailsViewModel::class.java)
        }
    }
}
