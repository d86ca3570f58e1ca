/*
 * Builds an AddDiscussionViewModel from the injected repository and navigation arguments, whatever
 * modelClass is asked for.
 */
package com.dratelin.discussionrooms.addroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import javax.inject.Inject

class AddDiscussionViewModelFactory @Inject constructor(
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val addDiscussionFragmentArgs: AddDiscussionFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because the cast is unchecked, a mismatched modelClass fails only where the result is
        // used.
        return AddDiscussionViewModel(discussionRoomsRepository, addDiscussionFragmentArgs) as T
    }
}
