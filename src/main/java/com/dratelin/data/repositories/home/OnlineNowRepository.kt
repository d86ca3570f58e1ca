/*
 * Contract for online user counts, queried with a free-form map of fields.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.models.socket.OnlineNow

/**
 * How many users of each role are online now.
 */
interface OnlineNowRepository {

    suspend fun getOnlineNow(fields: Map<String, Any?>): OnlineNow
}
