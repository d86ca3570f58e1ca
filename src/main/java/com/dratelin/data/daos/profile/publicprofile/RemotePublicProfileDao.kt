/*
 * One GET whose string map becomes the query string; the reply parses into PublicProfileWrapper
 * inside a BaseWrapper.
 */
package com.dratelin.data.daos.profile.publicprofile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.PublicProfileWrapper
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service for another user's public profile.
 */
interface RemotePublicProfileDao {

    @GET("profiles/get_public_profile")
    suspend fun getPublicProfile(@QueryMap body: Map<String, String>):
        BaseWrapper<PublicProfileWrapper>
}
