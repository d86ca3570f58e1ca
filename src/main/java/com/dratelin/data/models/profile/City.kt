/*
 * Describes a city parsed by Moshi from JSON keys that differ in case and style from the property
 * names.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys leave fields null.
 */
@JsonClass(generateAdapter = true)
data class City(
    @Json(name = "ID")
    val id: String? = null,
    @Json(name = "Name")
    val nameEng: String? = null,
    @Json(name = "Country_Id")
    val countryId: String? = null,
    @Json(name = "CountryCode")
    val countryCode: String? = null,
    @Json(name = "District")
    val district: String? = null,
    @Json(name = "mawhiba_id")
    val mawhibaId: String? = null
)
