/*
 * Fetches the current user's card by forwarding getUserCard straight to RemoteMyCardDao and
 * returning its wrapped response unchanged.
 */
package com.dratelin.data.repositories.mycard

import com.dratelin.data.daos.mycard.RemoteMyCardDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse

internal class MyCardRepositoryImpl(
    private val remoteMyCardDao: RemoteMyCardDao,
) : MyCradRepository {
    override suspend fun getUserCard(): BaseWrapper<MyCardResponse> {
        return remoteMyCardDao.getUserCard()
    }
}
