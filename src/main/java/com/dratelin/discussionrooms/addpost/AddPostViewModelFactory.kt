/*
 * ViewModelProvider factory that ignores the requested class and always returns a new
 * AddPostViewModel built on the injected DiscussionRoomsRepository, so it must only be used to
 * obtain AddPostViewModel.
 */
package com.dratelin.discussionrooms.addpost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import javax.inject.Inject

class AddPostViewModelFactory @Inject constructor(
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddPostViewModel(discussionRoomsRepository) as T
    }
}
