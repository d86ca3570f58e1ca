package com.dratelin.data.models.classvisits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a teacher's id, image and name, and each one defaults to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class Teacher(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "name")
    val name: String? = null
)
