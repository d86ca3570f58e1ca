/*
 * Answers every ViewModelProvider request with a new AnnouncementDetailsViewModel that shares the
 * injected announcements repository. The requested class is ignored, so callers must ask for that
 * view model or a supertype of it.
 */
package com.dratelin.announcements.announcementsdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import javax.inject.Inject

/**
 * Builds [AnnouncementDetailsViewModel] with the announcements repository.
 */
class AnnouncementDetailsViewModelFactory @Inject constructor(
    private val announcementsRepository: AnnouncementsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AnnouncementDetailsViewModel(announcementsRepository) as T
    }
}
