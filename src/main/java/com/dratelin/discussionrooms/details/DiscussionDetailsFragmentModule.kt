/*
 * Dagger module for the discussion details screen that binds the DiscussionDetailsFragment as the
 * plain Fragment, builds a view model factory from that fragment's navigation arguments plus the
 * room and user repositories and prefs, and then asks a ViewModelProvider scoped to the fragment
 * for the view model. The factory reads the arguments when it is provided, so the fragment's
 * arguments must already be set at injection time.
 */
package com.dratelin.discussionrooms.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DiscussionDetailsFragmentModule {

    @Suppress("UNUSED")
    @Binds
    abstract fun bindActivity(activity: DiscussionDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: DiscussionDetailsViewModelFactory
        ): DiscussionDetailsViewModel {
            // ViewModelProvider keeps one instance per fragment and class, so the factory is only
            // used when no DiscussionDetailsViewModel exists yet for this fragment.
            return ViewModelProvider(fragment, factory).get(DiscussionDetailsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            discussionRoomsRepository: DiscussionRoomsRepository,
            userRepository: UserRepository,
            prefs: Prefs
        ): DiscussionDetailsViewModelFactory {
            // navArgs is lazy, and reading value builds the args from the fragment's arguments
            // now; it throws if the fragment has no arguments.
            val args = fragment.navArgs<DiscussionDetailsFragmentArgs>().value
            return DiscussionDetailsViewModelFactory(args, discussionRoomsRepository, userRepository, prefs)
        }
    }
}
