/*
 * Pairs a nullable Boolean status with a nullable result of any type T.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStatusWrapper<T>(
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "result") var result: T? = null
)
