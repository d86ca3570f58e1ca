/*
 * Describes one statistic: a title, two counts held as strings (all and semester) and a key. Every
 * field may be absent and then defaults to null.
 */
package com.dratelin.data.models.home.admin

import com.dratelin.data.moshi.toStringNumber.ToStringNumber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statistic(

    @Json(name = "title")
    val title: String? = null,

    @ToStringNumber
    @Json(name = "all")
    val all: String? = null,

    @ToStringNumber
    @Json(name = "semester")
    val semester: String? = null,

    @Json(name = "key")
    val key: StatisticKey? = null
)
