/*
 * Holds one student's JSON data, with keys such as user_id and student_name mapped to id and
 * title, and can be selected in a list and put in a Parcel.
 */
package com.dratelin.data.models.discussions

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The selected flag stays out of JSON, because the generated adapter never writes it and always
 * builds a Student with it set to false.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Student(
    @Json(name = "user_id") override val id: String? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "lectures") val lectures: List<Lecture?>? = null,
    @Json(name = "student_name") override val title: String? = null,
    @Transient override var selected: Boolean = false
) : Selectable, Parcelable
