/*
 * Fetches a user's public profile by wrapping the user id in a one-entry request body under the
 * key "id" and returning the remote DAO's wrapper unchanged.
 */
package com.dratelin.data.repositories.profile.publicprofile

import com.dratelin.data.daos.profile.publicprofile.RemotePublicProfileDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper

internal class PublicProfileRepositoryImpl(
    private val remotePublicProfileDao: RemotePublicProfileDao
) : PublicProfileRepository {

    override suspend fun getPublicProfileByUserId(userId: String): BaseWrapper<PublicProfileWrapper> {
        val body = mapOf("id" to userId)
        return remotePublicProfileDao.getPublicProfile(body)
    }
}
