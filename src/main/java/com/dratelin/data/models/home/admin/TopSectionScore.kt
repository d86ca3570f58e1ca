/*
 * Holds one score entry read from JSON by Moshi field names; every field is nullable and defaults
 * to null.
 */
package com.dratelin.data.models.home.admin

import com.squareup.moshi.Json

data class TopSectionScore(

	@Json(name = "id")
	val id: String? = null,

	@Json(name = "title")
	val title: String? = null,

	@Json(name = "stage_title")
	val stageTitle: String? = null,

	@Json(name = "school_name")
	val schoolName: String? = null,

	@Json(name = "average")
	val average: Int? = null
)
