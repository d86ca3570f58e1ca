/*
 * Id and name pair bound to JSON keys "id" and "name".
 */
package com.dratelin.data.models.eportfolio.add

import com.squareup.moshi.Json

data class TypeWrapper(
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "name")
    val name: String? = ""
)
