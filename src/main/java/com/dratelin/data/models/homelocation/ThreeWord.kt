/*
 * Holds one location record's six string fields. Each field is nullable and defaults to null, so
 * any subset of keys can be missing from the JSON.
 */
package com.dratelin.data.models.homelocation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up ThreeWordJsonAdapter in this package by name instead
 * of reflecting over the fields.
 */
@JsonClass(generateAdapter = true)
data class ThreeWord(

        @Json(name = "created")
        val created: String? = null,

        @Json(name = "id")
        val id: String? = null,

        @Json(name = "modified")
        val modified: String? = null,

        @Json(name = "reference_id")
        val referenceId: String? = null,

        @Json(name = "reference_type")
        val referenceType: String? = null,

        @Json(name = "w3w")
        val w3w: String? = null
)
