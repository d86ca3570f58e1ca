package com.dratelin.data.daos.notification

import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.network.CNSPagination
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * This interface is used to make a end-point calls through [Retrofit]
 * for notifications
 */
interface RemoteNotificationsDao {

    /**
     * Get notification list
     *
     * @param id The user id.
     * @param fields The query fields.
     */
    @CNSPagination
    @GET("v1/users/{id}/notifications")
    suspend fun getNotificationList(
        @Path("id") id: String?,
        @QueryMap fields: Map<String, @JvmSuppressWildcards Any>
    ): NotificationWrapper

    /**
     * Get notification count
     *
     * @param id The user id.
     * @param fields The query fields.
     */
    @CNSPagination
    @GET("v1/users/{id}/notifications/unseenCount")
    suspend fun getNotificationCount(
        @Path("id") id: String?,
        @QueryMap fields: Map<String, @JvmSuppressWildcards Any>
    ): NotificationWrapper
}
