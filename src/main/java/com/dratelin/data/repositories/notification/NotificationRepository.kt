package com.dratelin.data.repositories.notification

import com.dratelin.data.models.notification.NotificationWrapper

/**
 * The repository for the notifications.
 */
interface NotificationRepository {

    /**
     * The function that responsible for get the result from the API.
     *
     * @param pageNumber The current page that we need to get its result.
     * @return The notifications' response wrapper.
     */
    suspend fun getNotificationList(pageNumber: Int, text: CharSequence? = null): NotificationWrapper

    /**
     * The function that responsible for get the result from the API.
     *
     * @param pageNumber The current page that we need to get its result.
     * @return The count of notifications' response wrapper.
     */
    suspend fun getNotificationCount(pageNumber: Int, text: CharSequence? = null): NotificationWrapper
}
