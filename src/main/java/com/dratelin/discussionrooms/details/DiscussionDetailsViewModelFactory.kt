/*
 * ViewModelProvider factory that holds the navigation args, both repositories and prefs, and hands
 * them to a new DiscussionDetailsViewModel when asked.
 */
package com.dratelin.discussionrooms.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository

class DiscussionDetailsViewModelFactory constructor(
    private val discussionDetailsFragmentArgs: DiscussionDetailsFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the result is cast unchecked, so this factory only works when
        // DiscussionDetailsViewModel is the requested class.
        return DiscussionDetailsViewModel(
            discussionDetailsFragmentArgs,
            discussionRoomsRepository,
            userRepository,
            prefs
        ) as T
    }
}
