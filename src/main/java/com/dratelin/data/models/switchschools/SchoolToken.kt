package com.dratelin.data.models.switchschools

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A class that represent the response from server as a model.
 *
 * @property token the token value.
 */
@JsonClass(generateAdapter = true)
data class SchoolToken(
  @Json(name = "token")
  val token: String? = ""
)
