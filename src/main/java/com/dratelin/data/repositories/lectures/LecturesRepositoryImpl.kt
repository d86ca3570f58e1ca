/*
 * Fetches class lectures by delegating to a remote lectures DAO and returning its wrapper without
 * any change or caching.
 */
package com.dratelin.data.repositories.lectures

import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture

internal class LecturesRepositoryImpl(
    private val remoteLecturesDao: RemoteLecturesDao
) : LecturesRepository {

    override suspend fun getLectures(): BaseWrapper<List<Lecture>> {
        return remoteLecturesDao.getLectures()
    }
}
