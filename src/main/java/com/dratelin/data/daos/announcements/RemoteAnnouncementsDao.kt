/*
 * Declares the Retrofit endpoints for announcements. One fetches a paged list whose filters come
 * from a query map built by the caller. The other fetches one announcement's details by its id.
 */
package com.dratelin.data.daos.announcements

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.Announcement
import com.dratelin.data.models.announcements.AnnouncementsWrapper
import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.network.Pagination

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface RemoteAnnouncementsDao {

    @GET("Announcements/get_all_announcement/")
    @IncludeChildId
    @Pagination
    suspend fun getAnnouncementsList(@QueryMap fields: Map<String, Any>):
        BaseWrapper<AnnouncementsWrapper?>

    /**
     * A null id makes Retrofit leave announcement_id out of the query entirely.
     */
    @GET("announcements/get_announcement_details")
    suspend fun getAnnouncementDetails(@Query("announcement_id") announcementId: String?):
        BaseWrapper<Announcement?>
}
