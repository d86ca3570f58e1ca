/*
 * Moshi adapter pair that maps a sender id to a ViewType: the id equal to prefs.userId gives
 * RIGHT, any other id gives LEFT.
 */
package com.dratelin.data.models.chat.moshi

import com.dratelin.data.models.chat.ViewType
import com.dratelin.data.prefs.Prefs
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ViewTypeAdapter(private val prefs: Prefs) {

    @ToJson
    fun toJson(@com.dratelin.data.models.chat.moshi.ViewType value: ViewType?): String? {
        return value?.senderId
    }

    @com.dratelin.data.models.chat.moshi.ViewType
    @FromJson
    fun fromJson(value: String?): ViewType {
        // A null value matches only when prefs.userId is also null.
        return if (value == prefs.userId) {
            ViewType.RIGHT
        } else {
            ViewType.LEFT
        }.apply {
            senderId = value
        }
    }
}
