/*
 * Contract that fetches the user's card as one MyCardResponse.
 */
package com.dratelin.data.repositories.mycard

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse

/**
 * The user's card.
 */
interface MyCradRepository {

    suspend fun getUserCard(): BaseWrapper<MyCardResponse>
}
