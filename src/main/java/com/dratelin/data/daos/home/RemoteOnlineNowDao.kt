package com.dratelin.data.daos.home

import com.dratelin.data.models.socket.OnlineNow
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit service of the online-now server (the @OnlineNow Retrofit); its answer has no envelope.
 */
@JvmSuppressWildcards
interface RemoteOnlineNowDao {

    /**
     * Fields: user_id and the schools as indexed keys school_id[i].
     */
    @FormUrlEncoded
    @POST("online_now")
    suspend fun getOnlineNow(@FieldMap fields: Map<String, Any?>): OnlineNow
}
