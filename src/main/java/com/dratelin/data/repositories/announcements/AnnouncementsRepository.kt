package com.dratelin.data.repositories.announcements

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.Announcement
import com.dratelin.data.models.announcements.AnnouncementsWrapper

/**
 * Contract for reading announcements; every call returns the raw server wrapper, so callers must
 * check it for errors themselves.
 */
interface AnnouncementsRepository {

    /**
     * Method that used to get the announcements list.
     *
     * @param text the text that used to search about.
     * @param pageNumber the page number to get.
     */
    suspend fun getAnnouncementsList(
        text: CharSequence? = null,
        pageNumber: Int,
    ): BaseWrapper<AnnouncementsWrapper?>

    /**
     * Method that used to get the announcement details.
     *
     * @param announcementId the announcement id to get the details for.
     */
    suspend fun getAnnouncementDetails(announcementId: String?): BaseWrapper<Announcement?>
}
