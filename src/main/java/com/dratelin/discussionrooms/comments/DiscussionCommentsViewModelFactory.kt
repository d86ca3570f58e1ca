/*
 * Creates DiscussionCommentsViewModel for ViewModelProvider from the navigation arguments, both
 * repositories and the prefs, all held since construction.
 */
package com.dratelin.discussionrooms.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository

class DiscussionCommentsViewModelFactory(
    private val discussionCommentsFragmentArgs: DiscussionCommentsFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not read; each call builds a new DiscussionCommentsViewModel and casts it to T
     * without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DiscussionCommentsViewModel(
            discussionCommentsFragmentArgs,
            discussionRoomsRepository,
            userRepository,
            prefs
        ) as T
    }
}
