/*
 * Contract that fetches another user's public profile by that user's id.
 */
package com.dratelin.data.repositories.profile.publicprofile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper

/**
 * Another user's public profile.
 */
interface PublicProfileRepository {

    suspend fun getPublicProfileByUserId(userId: String): BaseWrapper<PublicProfileWrapper>
}
