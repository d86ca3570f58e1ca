/*
 * Reads and saves the home location's three-word address on the app's own server, each reply
 * inside its wrapper; conversion to and from coordinates goes through RemoteW3WDao.
 */
package com.dratelin.data.daos.homeloction

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service for the what3words address saved as the user's home location.
 */
interface RemoteHomeLocationDao {

    @GET("users/get_w3w")
    suspend fun getW3W(): BaseWrapper<ThreeWordsWraper>

    /**
     * The map's entries become form fields, and a save returns no payload beyond the
     * NoContentBaseWrapper.
     */
    @FormUrlEncoded
    @POST("users/save_w3w")
    suspend fun saveW3W(@FieldMap fields: Map<String, String>): NoContentBaseWrapper
}
