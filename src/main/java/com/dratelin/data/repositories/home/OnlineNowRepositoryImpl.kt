/*
 * Fetches the online-now state by handing the caller's field map unchanged to a remote DAO and
 * returning its result.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.daos.home.RemoteOnlineNowDao
import com.dratelin.data.models.socket.OnlineNow
import retrofit2.http.FieldMap

internal class OnlineNowRepositoryImpl(
    private val remoteOnlineNowDao: RemoteOnlineNowDao
) : OnlineNowRepository {

    override suspend fun getOnlineNow(@FieldMap fields: Map<String, Any?>): OnlineNow {
        return remoteOnlineNowDao.getOnlineNow(fields)
    }
}
