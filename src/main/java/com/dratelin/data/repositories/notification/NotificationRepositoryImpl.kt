package com.dratelin.data.repositories.notification

import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs

/**
 * The implementation of the [NotificationRepository].
 */
internal class NotificationRepositoryImpl(
    private val remoteNotificationDao: RemoteNotificationsDao,
    private val prefs: Prefs,
) : NotificationRepository {

    /**
     * The function that responsible for get the result from the API.
     *
     * @param pageNumber The current page that we need to get its result.
     * @return The notifications' response wrapper.
     */
    override suspend fun getNotificationList(pageNumber: Int, text: CharSequence?): NotificationWrapper {
        // The types[n] keys form an indexed list; indices must stay contiguous, so admin-only
        // types continue at 7 after the shared ones.
        val parametersMap: Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("page", pageNumber)
            // The limit is sent as the string "20" while page is sent as an Int; the map holds Any
            // so both kinds pass through.
            put("limit", "20")
            put("types[0]", "announcement")
            put("types[1]", "homework")
            put("types[2]", "exam")
            put("types[3]", "attachment")
            put("types[4]", "Discussion Room Comment")
            put("types[5]", "mail")
            put("types[6]", "vcr")
            put("source", "mobile")
            // Only admins get ticket types; for any other role the request carries types[0]
            // through types[6].
            if (prefs.userRole == UserRole.ADMIN) {
                put("types[7]", "ticket")
                put("types[8]", "internal ticket")
            }
        }
        // The user id comes from prefs at call time, so the request follows whichever user is
        // stored when it runs.
        return remoteNotificationDao.getNotificationList(prefs.userId, parametersMap)
    }

    /**
     * The function that responsible for get the result from the API.
     *
     * @param pageNumber The current page that we need to get its result.
     * @return The count of notifications' response wrapper.
     */
    override suspend fun getNotificationCount(pageNumber: Int, text: CharSequence?): NotificationWrapper {
        // This map must stay identical to the one in getNotificationList so the count matches the
        // listed types.
        val parametersMap: Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("page", pageNumber)
            put("limit", "20")
            put("types[0]", "announcement")
            put("types[1]", "homework")
            put("types[2]", "exam")
            put("types[3]", "attachment")
            put("types[4]", "Discussion Room Comment")
            put("types[5]", "mail")
            put("types[6]", "vcr")
            put("source", "mobile")
            if (prefs.userRole == UserRole.ADMIN) {
                put("types[7]", "ticket")
                put("types[8]", "internal ticket")
            }
        }
        // The text parameter is not placed in either map, so it has no effect on the request.
        return remoteNotificationDao.getNotificationCount(prefs.userId, parametersMap)
    }
}
