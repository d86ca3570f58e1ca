package com.dratelin.data.models.switchschools

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A class that represent the response from server as a model.
 *
 * @property hasAccess the has access value.
 * @property hashedId the hashed id value.
 * @property icon the icon value.
 * @property id the id value.
 * @property parent the parent value.
 * @property schoolName the school name value.
 * @property subSchools the sub schools value.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class School(
  @Json(name = "has_access")
  val hasAccess: Boolean? = false,

  @Json(name = "hashed_id")
  val hashedId: String? = "",

  @Json(name = "icon")
  val icon: String? = "",

  @Json(name = "id")
  val id: String? = "",

  @Json(name = "parent")
  val parent: String? = "",

  @Json(name = "school_name")
  val schoolName: String? = "",

  @Json(name = "sub_schools")
  val subSchools: List<School>? = emptyList()

) : Parcelable
