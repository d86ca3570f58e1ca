/*
 * Converts a three-word address to coordinates and back through two GETs, each with a single query
 * parameter, and returns the W3WResponse as the service sends it, not inside a BaseWrapper.
 */
package com.dratelin.data.daos.homeloction

import com.dratelin.data.models.homelocation.w3w.W3WResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The what3words API (the @W3w Retrofit; its interceptor adds the API key).
 */
interface RemoteW3WDao {

    @GET("convert-to-coordinates")
    suspend fun convertToCoordinates(@Query("words") words: String): W3WResponse

    /**
     * coordinates is "lat,lng".
     */
    @GET("convert-to-3wa")
    suspend fun convertTo3wa(@Query("coordinates") coordinates: String): W3WResponse
}
