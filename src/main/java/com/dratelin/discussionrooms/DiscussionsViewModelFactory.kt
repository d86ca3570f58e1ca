/*
 * Builds the student or teacher discussion view model for a ViewModelProvider and gives each the
 * same injected DiscussionRoomsRepository; asking for any other class makes create throw.
 */
package com.dratelin.discussionrooms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.student.StudentDiscussionViewModel
import com.dratelin.discussionrooms.teacher.TeacherDiscussionViewModel
import javax.inject.Inject

/**
 * Factory to create discussions view models.
 *
 * @property discussionRoomsRepository The repository.
 * @constructor Instantiates a new Discussion view model factory.
 */
class DiscussionsViewModelFactory @Inject constructor(private val discussionRoomsRepository: DiscussionRoomsRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The when compares Class objects by equality, so only these two exact classes match; a
        // subclass or any other view model falls through to the else branch.
        return when (modelClass) {
            StudentDiscussionViewModel::class.java -> StudentDiscussionViewModel(discussionRoomsRepository) as T
            TeacherDiscussionViewModel::class.java -> TeacherDiscussionViewModel(discussionRoomsRepository) as T
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }
    }
}
