/*
 * Reads and saves the user's stored W3W value through one remote DAO and converts between words
 * and coordinates through a second, separate DAO. Each method is a single delegation, so there is
 * no shared state and no required call order.
 */
package com.dratelin.data.repositories.homelocation

import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao
import com.dratelin.data.daos.homeloction.RemoteW3WDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import com.dratelin.data.models.homelocation.w3w.W3WResponse

internal class HomeLocationRepositoryImpl constructor(
    private val remoteMyLocationDao: RemoteHomeLocationDao,
    private val remoteW3WDao: RemoteW3WDao
) : HomeLocationRepository {

    override suspend fun getW3W(): BaseWrapper<ThreeWordsWraper> {
        return remoteMyLocationDao.getW3W()
    }

    override suspend fun saveW3W(w3w: String): NoContentBaseWrapper {
        // Only the single "w3w" entry is sent, and the string is not checked or trimmed first.
        val params =
            mutableMapOf(
                "w3w" to w3w
            )
        return remoteMyLocationDao.saveW3W(params)
    }

    override suspend fun convertToCoordinates(words: String): W3WResponse {
        return remoteW3WDao.convertToCoordinates(words)
    }

    override suspend fun convertTo3wa(coordinates: String): W3WResponse {
        return remoteW3WDao.convertTo3wa(coordinates)
    }
}
