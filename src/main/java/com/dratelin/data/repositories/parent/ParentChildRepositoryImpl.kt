/*
 * Gets the parent's list of children by passing the call to the DAO's getParentChildList; the
 * wrapped list comes back as the DAO returned it, with no filtering or caching.
 */
package com.dratelin.data.repositories.parent

import com.dratelin.data.daos.parent.RemoteParentChildsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper

/**
 * The implementation of the [ParentChildRepository].
 */
internal class ParentChildRepositoryImpl(
    private val remoteParentChildDao: RemoteParentChildsDao,

) : ParentChildRepository {

    override suspend fun getStudents(): BaseWrapper<List<ParentChildWrapper>> {
        return remoteParentChildDao.getParentChildList()
    }
}
