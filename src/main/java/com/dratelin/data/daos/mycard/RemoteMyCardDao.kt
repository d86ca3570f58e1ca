/*
 * One parameterless suspending GET whose reply parses into MyCardResponse inside a BaseWrapper.
 */
package com.dratelin.data.daos.mycard

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse
import retrofit2.http.GET

/**
 * Retrofit service for the user's card.
 */
interface RemoteMyCardDao {

    @GET("users/get_user_card")
    suspend fun getUserCard(): BaseWrapper<MyCardResponse>
}
