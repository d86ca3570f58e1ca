/*
 * Contract for the user's home location: it reads and saves the three-word address on the main API
 * and converts between words and coordinates.
 */
package com.dratelin.data.repositories.homelocation

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import com.dratelin.data.models.homelocation.w3w.W3WResponse

/**
 * The user's home location as a what3words address.
 */
interface HomeLocationRepository {

    suspend fun getW3W(): BaseWrapper<ThreeWordsWraper>

    suspend fun saveW3W(w3w: String): NoContentBaseWrapper

    /**
     * The conversions return the raw W3WResponse, not a BaseWrapper like the main API calls do.
     */
    suspend fun convertToCoordinates(words: String): W3WResponse

    suspend fun convertTo3wa(coordinates: String): W3WResponse
}
