/*
 * Dagger wiring for the comments fragment. bindActivity makes DiscussionCommentsFragment satisfy
 * Fragment parameters, provideViewModelFactory builds a factory from that fragment's navigation
 * arguments, repositories and prefs, and provideViewModel obtains the view model through that
 * factory.
 */
package com.dratelin.discussionrooms.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class DiscussionCommentsFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: DiscussionCommentsViewModelFactory): DiscussionCommentsViewModel {
            // ViewModelProvider, keyed to the fragment's store, returns an existing instance when
            // one is stored and calls the factory only when none is.
            return ViewModelProvider(fragment, factory)[DiscussionCommentsViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            discussionRoomsRepository: DiscussionRoomsRepository,
            userRepository: UserRepository,
            prefs: Prefs
        ): DiscussionCommentsViewModelFactory {
            // navArgs is lazy and is first read when passed below, so missing argument keys
            // surface there as IllegalArgumentException from fromBundle.
            val navArgs by fragment.navArgs<DiscussionCommentsFragmentArgs>()
            return DiscussionCommentsViewModelFactory(
                navArgs,
                discussionRoomsRepository,
                userRepository,
                prefs
            )
        }
    }

    @Binds
    abstract fun bindActivity(activity: DiscussionCommentsFragment): Fragment
}
