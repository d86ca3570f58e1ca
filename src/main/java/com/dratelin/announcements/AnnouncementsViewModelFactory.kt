/*
 * Gives a ViewModelProvider a new AnnouncementsViewModel built on the injected repository. The
 * requested class is never checked, so it must be that view model or one of its supertypes for the
 * unchecked cast to hold.
 */
package com.dratelin.announcements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import javax.inject.Inject

/**
 * Builds [AnnouncementsViewModel] with the announcements repository.
 */
class AnnouncementsViewModelFactory @Inject constructor(
    private val announcementsRepository: AnnouncementsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AnnouncementsViewModel(announcementsRepository) as T
    }
}
