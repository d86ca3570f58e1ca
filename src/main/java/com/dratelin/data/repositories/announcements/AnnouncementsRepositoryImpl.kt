/*
 * Implements the announcements repository by forwarding both calls to the remote announcements DAO
 * and keeps no state besides that DAO.
 */
package com.dratelin.data.repositories.announcements

import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.Announcement
import com.dratelin.data.models.announcements.AnnouncementsWrapper

internal class AnnouncementsRepositoryImpl(
    private val remoteAnnouncementsDao: RemoteAnnouncementsDao,
) : AnnouncementsRepository {

    override suspend fun getAnnouncementsList(
        text: CharSequence?,
        pageNumber: Int,
    ): BaseWrapper<AnnouncementsWrapper?> {
        // A null search text is sent as an empty string, so both keys are always present; for
        // example, page 2 with no text gives p=2 and search="".
        return remoteAnnouncementsDao.getAnnouncementsList(
            fields = mapOf(
                "p" to pageNumber,
                "search" to (text ?: ""),
            )
        )
    }

    override suspend fun getAnnouncementDetails(announcementId: String?): BaseWrapper<Announcement?> {
        return remoteAnnouncementsDao.getAnnouncementDetails(announcementId = announcementId)
    }
}
